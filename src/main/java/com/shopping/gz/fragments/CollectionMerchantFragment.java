/*
 * Shows the user's collected merchants in a paged, pull-to-refresh list: tapping a row opens that
 * merchant, and the context menu deletes the collection. init builds the adapter before the
 * RefreshableController, because the controller is constructed with it. The controller calls
 * getMerchant with a page number, and the rows come back asynchronously through
 * handleRefreshableData. The adapter's menu position is shared state: it is read once to build the
 * delete request and read again to remove the row after the request succeeds.
 */
package com.shopping.gz.fragments;

import android.view.MenuItem;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseFragment;
import com.zalbenor.library.controllers.RefreshableController;
import com.zalbenor.library.okgo.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.MerchantActivity;
import com.shopping.gz.adapters.CollectionMerchantAdapter;
import com.shopping.gz.beans.CollectionMerchantBean;
import com.shopping.gz.databinding.FragmentCollectionMerchantBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;

import kotlin.Unit;

public class CollectionMerchantFragment extends BaseFragment<FragmentCollectionMerchantBinding> {

    /**
     * Created in initMerchant and bound to the merchant RecyclerView; the click, delete and
     * refresh paths all read rows from it.
     */
    private CollectionMerchantAdapter mCollectionMerchantAdapter;
    RefreshableController<CollectionMerchantBean.Merchant, BaseViewHolder, CollectionMerchantAdapter> mRefreshableController;

    @Override
    protected void init() {
        super.init();
        initMerchant();
        initRefresh();
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Deletes by the collection id of the row at the adapter's menu position. The row is
        // removed locally only in onSuccess, so a failed request leaves the list unchanged. The
        // method returns true for any menu item.
        OkGo.<LzyResponse<Object>>post("https://shop.example/api/User/delCollection")
                .params("id", mCollectionMerchantAdapter.getItem(mCollectionMerchantAdapter.getMenuPosition()).getCollection_id())
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        mCollectionMerchantAdapter.remove(mCollectionMerchantAdapter.getMenuPosition());
                    }
                });
        return true;
    }

    private void initMerchant() {
        mCollectionMerchantAdapter = new CollectionMerchantAdapter();
        mCollectionMerchantAdapter.bindToRecyclerView(mBinding.merchant);
        // Opens the merchant by the business id of the tapped row, not by its collection id.
        mCollectionMerchantAdapter.setOnItemClickListener((adapter, view, position) -> MerchantActivity.start(getContext(), mCollectionMerchantAdapter.getItem(position).getBusiness_id()));
    }

    private void initRefresh() {
        // Runs after initMerchant so the adapter already exists, and refresh() starts the first
        // load as soon as the fragment initialises.
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mCollectionMerchantAdapter);
        mRefreshableController.setRequestData(this::getMerchant);
        mRefreshableController.refresh();
    }

    /**
     * Returns Unit.INSTANCE so it fits the controller's Kotlin function-typed request callback.
     * The request is asynchronous, so the page data reaches the controller later through
     * handleRefreshableData, not through this return value.
     */
    private Unit getMerchant(int page) {
        OkGo.<LzyResponse<CollectionMerchantBean>>post("https://shop.example/api/User/myCollectionBusinessList")
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<CollectionMerchantBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CollectionMerchantBean>> response) {
                        mRefreshableController.handleRefreshableData(response.body().data.getData());
                    }
                });
        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection_merchant;
    }
}
