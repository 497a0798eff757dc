/*
 * Lists merchants from the find endpoint in a paged, pull-to-refresh tab and lets the user collect
 * or un-collect each one in place; a data-bound Presenter opens search. init only wires the
 * adapter and the controller. The list loads when the tab base class calls getData, which calls
 * refresh, and the controller then requests each page through getResult. The collect toggle edits
 * the adapter's item in place after the server confirms it, so the row's flag and count track the
 * server without reloading the list.
 */
package com.shopping.gz.fragments;

import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseTabFragment;
import com.zalbenor.library.controllers.RefreshableController;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.MerchantActivity;
import com.shopping.gz.activities.SearchActivity;
import com.shopping.gz.adapters.DiscoverAdapter;
import com.shopping.gz.beans.SearchMerchantBean;
import com.shopping.gz.databinding.FragmentDiscoverBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;

import kotlin.Unit;

public class DiscoverFragment extends BaseTabFragment<FragmentDiscoverBinding> {

    /**
     * The arguments bundle is empty; the factory just creates the fragment and attaches it.
     */
    public static DiscoverFragment newInstance() {

        Bundle args = new Bundle();

        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    DiscoverAdapter mSearchMerchantAdapter;
    private RefreshableController<SearchMerchantBean.SearchMerchant, BaseViewHolder, DiscoverAdapter> mRefreshableController;

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // Exposes Presenter to the data-binding layout so the search view can call search().
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByPadding(mBinding.top);
        initResult();
    }

    /**
     * Depends on init having created mRefreshableController; calling this earlier would
     * dereference a null controller.
     */
    @Override
    public void getData() {
        super.getData();
        mRefreshableController.refresh();
    }

    private void initResult() {
        mSearchMerchantAdapter = new DiscoverAdapter();
        mSearchMerchantAdapter.bindToRecyclerView(mBinding.merchant);
        mSearchMerchantAdapter.setOnItemClickListener((adapter, view, position) -> MerchantActivity.start(getContext(), mSearchMerchantAdapter.getItem(position).getBusiness_id()));
        // A child-view click sends collection=1 when the row's flag is "0" and 2 for any other
        // flag, together with the merchant's business id and type 2. For example, a row with flag
        // "0" sends collection=1.
        mSearchMerchantAdapter.setOnItemChildClickListener((adapter, view, position) -> OkGo.<LzyResponse<Object>>post("https://shop.example/api/User/goodsCollection")
                .params("collection", mSearchMerchantAdapter.getItem(position).getCollection().equals("0") ? 1 : 2)
                .params("id", mSearchMerchantAdapter.getItem(position).getBusiness_id())
                .params("type", 2)
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        SearchMerchantBean.SearchMerchant merchant = mSearchMerchantAdapter.getItem(position);
                        // State changes only after success. The flag flips between "0" and "1",
                        // and the toast text and count change are then chosen from the new flag. A
                        // count of 5 becomes 6 after collecting and 4 after un-collecting.
                        merchant.setCollection(merchant.getCollection().equals("0") ? "1" : "0");
                        GeneralUtilsKt.showToastShort(merchant.getCollection().equals("1") ? "收藏成功" : "取消收藏成功");
                        merchant.setCollection_count(merchant.getCollection_count() + (merchant.getCollection().equals("1") ? 1 : -1));
                        // The item was mutated in place, so the adapter has to be told explicitly
                        // to redraw.
                        mSearchMerchantAdapter.notifyDataSetChanged();
                    }
                }));
        // Built here but not refreshed; the first load waits for getData.
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mSearchMerchantAdapter);
        mRefreshableController.setRequestData(this::getResult);
    }

    private Unit getResult(int page) {
        OkGo.<LzyResponse<SearchMerchantBean>>post("https://shop.example/api/Business/find")
                .params("page", page)
                .execute(new DialogCallback<LzyResponse<SearchMerchantBean>>(new LoadingDialog(ActivityUtils.getTopActivity())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<SearchMerchantBean>> response) {
                        SearchMerchantBean searchMerchantBean = response.body().data;
                        mRefreshableController.handleRefreshableData(searchMerchantBean.getData());
                    }
                });
        return Unit.INSTANCE;
    }

    public class Presenter {

        public void search() {
            SearchActivity.start(getContext());
        }
    }

    /**
     * Triggers the refresh layout's own auto-refresh and can be called from outside the fragment.
     */
    public void refresh() {
        mBinding.refresh.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }
}
