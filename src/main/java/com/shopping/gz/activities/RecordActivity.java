/*
 * Lists the user's browse log as pages in a pull-to-refresh list. RefreshableController owns the
 * refresh view and the adapter, and it asks for each page by calling getRecord. getRecord posts
 * the page number and hands the returned records back to the controller. initRecord has to run
 * before initRefresh, because the controller is built around the bound adapter.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.controllers.RefreshableController;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.RecordAdapter;
import com.shopping.gz.beans.RecordBean;
import com.shopping.gz.databinding.ActivityRecordBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;

import kotlin.Unit;

public class RecordActivity extends BaseActivity<ActivityRecordBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, RecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();

        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        initRecord();
        initRefresh();
    }

    /**
     * Created in initRefresh and read again inside getRecord's callback, so it must be set before
     * the first request returns.
     */
    private RefreshableController<RecordBean.Record, BaseViewHolder, RecordAdapter> mRefreshableController;
    private RecordAdapter mRecordAdapter;

    private void initRecord() {
        mRecordAdapter = new RecordAdapter(getSupportFragmentManager());
        mRecordAdapter.bindToRecyclerView(mBinding.record);
    }

    private void initRefresh() {
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mRecordAdapter);
        // The controller decides which page to ask for, whether on refresh or when loading more.
        // refresh() starts the first load straight away.
        mRefreshableController.setRequestData(page -> getRecord(page));
        mRefreshableController.refresh();
    }

    /**
     * Returns Unit because setRequestData takes a Kotlin function type. The request is
     * asynchronous, so Unit is returned before any data arrives.
     */
    private Unit getRecord(int page) {
        OkGo.<LzyResponse<RecordBean>>post("https://shop.example/api/User/browse_log")
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<RecordBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<RecordBean>> response) {
                        // Only the inner record list is passed on, and the controller decides
                        // whether it replaces the current rows or is appended to them.
                        mRefreshableController.handleRefreshableData(response.body().data.getData());
                    }
                });
        return Unit.INSTANCE;
    }


    public class Presenter {
        public void back() {
            onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }


}
