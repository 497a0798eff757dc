/*
 * Shows the user's own merchant page: a header from myBusinessInfo and a paged list of that
 * merchant's goods from myBusinessGoods. Neither request sends a merchant id, only the page number
 * for the list. The header request and the list refresh start independently from init and touch
 * different views. RefreshableController calls getCommodity for each page and receives the list
 * through handleRefreshableData. The Presenter handles back, opening news, and opening the
 * merchant backend in an outside app.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.controllers.RefreshableController;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.news.NewsActivity;
import com.shopping.gz.adapters.MyMerchantCommodityAdapter;
import com.shopping.gz.beans.MyMerchantCommodityBean;
import com.shopping.gz.beans.MyMerchantInfoBean;
import com.shopping.gz.databinding.ActivityMyMerchantCommodityBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;

import java.util.Locale;

import kotlin.Unit;

public class MyMerchantCommodityActivity extends BaseActivity<ActivityMyMerchantCommodityBinding> {

    private MyMerchantCommodityAdapter mMyMerchantCommodityAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyMerchantCommodityActivity.class));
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
        // The header and list requests run in parallel, but initCommodity must come before
        // initRefresh, because the controller is built around the adapter.
        getInfo();
        initCommodity();
        initRefresh();
    }

    private void getInfo() {
        OkGo.<LzyResponse<MyMerchantInfoBean>>post("https://shop-api.example/api/User/myBusinessInfo")
                .execute(new JsonCallback<LzyResponse<MyMerchantInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyMerchantInfoBean>> response) {
                        MyMerchantInfoBean data = response.body().data;
                        // head_img is loaded as given, without the host prefix the other merchant
                        // screens add.
                        GlideApp.with(Utils.getApp()).load(data.getHead_img()).into(mBinding.img);
                        mBinding.name.setText(data.getName());
                        mBinding.collection.setText("收藏人数" + data.getCollection_count());
                        mBinding.all.setText(String.format(Locale.getDefault(), "全部商品(%d件)", data.getGoods_count()));
                        // The unread dot shows only when is_unread is exactly "1"; null or any
                        // other value hides it.
                        mBinding.redNote.setVisibility(TextUtils.equals(data.is_unread, "1") ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void initCommodity() {
        mMyMerchantCommodityAdapter = new MyMerchantCommodityAdapter();
        mMyMerchantCommodityAdapter.bindToRecyclerView(mBinding.commodity);
    }

    private RefreshableController<MyMerchantCommodityBean.Commodity, BaseViewHolder, MyMerchantCommodityAdapter> mRefreshableController;

    private void initRefresh() {
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mMyMerchantCommodityAdapter);
        mRefreshableController.setRequestData(this::getCommodity);
        mRefreshableController.refresh();
    }

    /**
     * Returns at once; the page arrives later in the callback, which passes it to the controller.
     */
    private Unit getCommodity(int page) {
        OkGo.<LzyResponse<MyMerchantCommodityBean>>post("https://shop-api.example/api/User/myBusinessGoods")
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<MyMerchantCommodityBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyMerchantCommodityBean>> response) {
                        mRefreshableController.handleRefreshableData(response.body().data.getData());
                    }
                });

        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_merchant_commodity;
    }

    public class Presenter {

        public void back() {
            onBackPressed();
        }

        public void toNews() {
            NewsActivity.start(getActivity());
        }

        /**
         * Opens the backend login page with a VIEW intent, so whichever installed app handles the
         * URL, such as a browser, shows it.
         */
        public void backstage() {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("https://shop-api.example//merchant/login/index");
            intent.setData(content_url);
            startActivity(intent);
        }
    }
}
