/*
 * Lists one merchant's goods in a paged pull-to-refresh list, chosen either by keyword or by
 * category. Each start overload fills one of the search or categoryId extras, and initData reads
 * both, so the other falls back to null or -1. RefreshableController asks getCommodity for a page,
 * and getCommodity picks the search or the category endpoint depending on whether mSearch is
 * empty; both hand the returned list back through handleRefreshableData. Pressing search on the
 * keyboard replaces mSearch and refreshes from the start. Tapping an item opens its detail, and a
 * child-view tap opens a spec dialog whose add-to-cart choice posts addCart.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.controllers.RefreshableController;
import com.zalbenor.library.okgo.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.MerchantCommodityAdapter;
import com.shopping.gz.beans.MerchantCommodityBean;
import com.shopping.gz.databinding.ActivityMerchantSearchBinding;
import com.shopping.gz.dialogs.ChooseSpecDialog;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;

import kotlin.Unit;

public class MerchantSearchActivity extends BaseActivity<ActivityMerchantSearchBinding> {

    /**
     * Null when the category overload launched the screen, which sends every request to the
     * category endpoint.
     */
    private String mSearch;
    /**
     * -1 when the keyword overload launched the screen.
     */
    private int mCategoryId;
    private String mTopImg;
    int mId;
    MerchantCommodityAdapter mMerchantCommodityAdapter;

    public static void start(Context context, String topImg, String search, int id) {
        Intent intent = new Intent(context, MerchantSearchActivity.class);
        intent.putExtra("search", search);
        intent.putExtra("topImg", topImg);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Gives no search extra, so mSearch is null and getCommodity uses getGoodsByCategory.
     */
    public static void start(Context context, int categoryId, String topImg, int id) {
        Intent intent = new Intent(context, MerchantSearchActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("topImg", topImg);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(Intent intent) {
        mSearch = intent.getStringExtra("search");
        mCategoryId = intent.getIntExtra("categoryId", -1);
        mTopImg = intent.getStringExtra("topImg");
        mId = intent.getIntExtra("id", -1);

        return super.initData(intent);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void initDefault() {
        super.initDefault();
        setStatusBarDarkFont(false);
    }

    @Override
    protected void init() {
        super.init();

        setTopViewByMargin(mBinding.back);
        // initMerchant must run before initRefresh, because the controller is built around the
        // adapter it creates.
        initMerchant();
        initRefresh();
        // mTopImg is a relative path, so the host is prefixed; it is null if the launcher passed
        // none.
        GlideApp.with(Utils.getApp()).load("http://shop-api.example/" + mTopImg).into(mBinding.top);

        mBinding.searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box clears the keyword, so this refresh and later pages go to the
                // category request with mCategoryId.
                mSearch = mBinding.searchContent.getText().toString();
                mRefreshableController.refresh();
                return true;
            }
            return false;
        });
        // Only fills the box with the incoming keyword; the first load was already started by
        // initRefresh.
        if (!TextUtils.isEmpty(mSearch)) {
            mBinding.searchContent.setText(mSearch);
        }
    }

    private void initMerchant() {
        mMerchantCommodityAdapter = new MerchantCommodityAdapter();
        mMerchantCommodityAdapter.bindToRecyclerView(mBinding.commodity);

        mMerchantCommodityAdapter.setOnItemClickListener((adapter, view, position) -> CommodityDetailActivity.start(getContext(), mMerchantCommodityAdapter.getItem(position).getId()));
        // A tap on a child view opens the spec dialog with that item's norms in add-to-cart mode.
        mMerchantCommodityAdapter.setOnItemChildClickListener((adapter, view, position) -> new ChooseSpecDialog(mMerchantCommodityAdapter.getItem(position).getNorms(), new ChooseSpecDialog.OnSureListener() {
            @Override
            public void addCar(int norms, int count) {
                // Sends the chosen norms id and count with the item's goods id and this screen's
                // merchant id; DialogCallback shows a LoadingDialog while the request runs.
                OkGo.<LzyResponse<Object>>post("https://shop-api.example/api/Order/addCart")
                        .params("goods_id", mMerchantCommodityAdapter.getItem(position).getId())
                        .params("norms_id", norms)
                        .params("count", count)
                        .params("business_id", mId)
                        .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                            @Override
                            public void onSuccess(Response<LzyResponse<Object>> response) {

                            }
                        });
            }

            @Override
            public void buy(int norms, int count) {

            }
        })
                .show(ChooseSpecDialog.Mode.ADD_CAR, getSupportFragmentManager()));
    }

    /**
     * Owns paging: it calls getCommodity with a page number and receives each page's list through
     * handleRefreshableData.
     */
    private RefreshableController<MerchantCommodityBean.Commodity, BaseViewHolder, MerchantCommodityAdapter> mRefreshableController;

    private void initRefresh() {
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mMerchantCommodityAdapter);
        mRefreshableController.setRequestData(this::getCommodity);
        mRefreshableController.refresh();
    }

    // Without a search keyword the list falls back to the category listing
    private Unit getCommodity(int page) {
        if (TextUtils.isEmpty(mSearch)) {
            getCategoryCommodity(page);
        } else {
            getSearchCommodity(page);
        }

        // Returns at once because the requests are asynchronous; results reach the controller
        // later from the callbacks.
        return Unit.INSTANCE;
    }

    /**
     * Keyword is sent as "name"; a JsonCallback is used, so no loading dialog appears, unlike
     * add-to-cart.
     */
    private void getSearchCommodity(int page) {
        OkGo.<LzyResponse<MerchantCommodityBean>>post("https://shop-api.example/api/Business/searchBusinessGoods")
                .params("business_id", mId)
                .params("name", mSearch)
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<MerchantCommodityBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MerchantCommodityBean>> response) {
                        mRefreshableController.handleRefreshableData(response.body().data.getData());
                    }
                });
    }

    /**
     * business_category_id is -1 when the screen was opened by keyword and the box was later
     * cleared.
     */
    private void getCategoryCommodity(int page) {
        OkGo.<LzyResponse<MerchantCommodityBean>>post("https://shop-api.example/api/Business/getGoodsByCategory")
                .params("business_id", mId)
                .params("business_category_id", mCategoryId)
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<MerchantCommodityBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<MerchantCommodityBean>> response) {
                        mRefreshableController.handleRefreshableData(response.body().data.getData());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_search;
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }
    }
}
