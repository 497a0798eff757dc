/*
 * Lists the user's collected goods in a paged, refreshable list and lets them be removed in a
 * select mode. A RefreshableController drives paging by calling getCommodity with a page number
 * and receiving that page's goods; the adapter tracks selected positions, and the all checkbox and
 * the adapter's selection callback keep each other in step. manage is called from outside to
 * switch select mode, and delete sends the selected collection ids and refreshes.
 */
package com.shopping.gz.fragments;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.CommodityDetailActivity;
import com.shopping.gz.activities.MerchantActivity;
import com.shopping.gz.adapters.CollectionCommodityAdapter;
import com.shopping.gz.beans.CollectionCommodityBean;
import com.shopping.gz.databinding.FragmentCollectionCommodityBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseFragment;
import com.zalbenor.library.controllers.RefreshableController;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

import kotlin.Unit;

public class CollectionCommodityFragment extends BaseFragment<FragmentCollectionCommodityBinding> {
    private CollectionCommodityAdapter mAdapter;
    private RefreshableController<CollectionCommodityBean.Commodity, BaseViewHolder, CollectionCommodityAdapter> mRefreshableController;
    private boolean mSelectMode;

    @Override
    protected void init() {
        super.init();
        // The adapter reports whether everything is selected, and the all checkbox is set to
        // match.
        mAdapter = new CollectionCommodityAdapter(isSelect -> mBinding.all.setChecked(isSelect));
        mAdapter.bindToRecyclerView(mBinding.commodity);
        mAdapter.setOnItemClickListener((adapter, view, position) -> CommodityDetailActivity.start(getContext(), mAdapter.getItem(position).getGoods_id()));
        // A child view click opens the goods' shop rather than the goods.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> MerchantActivity.start(getContext(), mAdapter.getItem(position).getBusiness_id()));
        mBinding.all.setOnCheckedChangeListener((buttonView, isChecked) -> mAdapter.setSelectAll(isChecked));
        mBinding.delete.setOnClickListener(v -> delete());
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mAdapter);
        mRefreshableController.setRequestData(this::getCommodity);
        mRefreshableController.refresh();
    }

    /** Toggles the select mode and tells whether it is now on. */
    public boolean manage() {
        mSelectMode = !mSelectMode;
        mAdapter.setSelectMode(mSelectMode);
        mBinding.groupManage.setVisibility(mSelectMode ? View.VISIBLE : View.GONE);
        return mSelectMode;
    }

    private void delete() {
        StringBuilder ids = new StringBuilder();
        // Joins the collection ids of the selected positions with commas, e.g. positions 0 and 2
        // holding ids 5 and 9 give "5,9".
        for (int position : mAdapter.getSelections()) ids.append(ids.length() > 0 ? "," : "").append(mAdapter.getItem(position).getCollection_id());
        // With nothing selected, a toast asks the user to pick goods first and no request is sent.
        if (ids.length() == 0) {
            GeneralUtilsKt.showToastShort("请先选择商品");
            return;
        }
        OkGo.<LzyResponse<Object>>post(Url.collectionDelete)
                .params("id", ids.toString())
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // Selections are cleared before the refresh so old positions don't point
                        // at new rows; unchecking all also fires its listener when it was checked,
                        // calling setSelectAll(false).
                        mAdapter.getSelections().clear();
                        mBinding.all.setChecked(false);
                        mRefreshableController.refresh();
                    }
                });
    }

    /**
     * Returns Unit because the controller takes a Kotlin function from page to Unit; the response
     * arrives later and its goods go to handleRefreshableData.
     */
    private Unit getCommodity(int page) {
        OkGo.<LzyResponse<CollectionCommodityBean>>post(Url.collectionCommodity)
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<CollectionCommodityBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CollectionCommodityBean>> response) {
                        mRefreshableController.handleRefreshableData(response.body().data.getData());
                    }
                });
        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_commodity;
    }
}
