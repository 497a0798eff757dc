/*
 * Lists the user's refunds through a RefreshableController over MyRefundAdapter, one page per
 * request. init only wires the adapter, the click and the page callback. Loading starts in
 * onResume, so the list is fetched again each time the screen comes back. Tapping a row opens that
 * refund's detail by refund_id.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.MyRefundAdapter;
import com.shopping.gz.beans.MyRefundBean;
import com.shopping.gz.databinding.ActivityMyRefundBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.controllers.RefreshableController;

import kotlin.Unit;

/** The paged refund list, reloaded on each resume. */
public class MyRefundActivity extends BaseActivity<ActivityMyRefundBinding> {
    private MyRefundAdapter mAdapter;
    private RefreshableController<MyRefundBean.Refund, BaseViewHolder, MyRefundAdapter> mRefreshableController;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyRefundActivity.class));
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.back.setOnClickListener(v -> onBackPressed());
        mAdapter = new MyRefundAdapter();
        mAdapter.bindToRecyclerView(mBinding.refund);
        mAdapter.setOnItemClickListener((adapter, view, position) -> MyRefundDetailActivity.start(getContext(), mAdapter.getItem(position).getRefund_id()));
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mAdapter);
        // No refresh is started here; onResume makes the first request and every later one.
        mRefreshableController.setRequestData(this::getRefund);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mRefreshableController.refresh();
    }

    /**
     * The controller supplies the page number; the bean's data holds a page object, and getData()
     * unwraps the list handed back to the controller.
     */
    private Unit getRefund(int page) {
        OkGo.<LzyResponse<MyRefundBean>>post(Url.myRefundOrder)
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<MyRefundBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyRefundBean>> response) {
                        mRefreshableController.handleRefreshableData(response.body().data.getData());
                    }
                });
        // This Unit return is needed by the controller's Kotlin callback type.
        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_refund;
    }
}
