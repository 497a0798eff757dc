/*
 * Shows merchant search results in a paged, pull-to-refresh list. search() stores the query and
 * either refreshes at once or, if the list controller is not built yet, sets a flag that
 * initResult honours once it has built it. The controller asks getResult for each page, and
 * getResult posts the stored query and hands the returned list back to the controller. Tapping a
 * row opens that merchant. Tapping a child view toggles the merchant's collected state on the
 * server and then updates the row in place.
 */
package com.shopping.gz.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseFragment;
import com.zalbenor.library.controllers.RefreshableController;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.MerchantActivity;
import com.shopping.gz.activities.SearchActivity;
import com.shopping.gz.adapters.SearchMerchantAdapter;
import com.shopping.gz.beans.SearchMerchantBean;
import com.shopping.gz.databinding.EmptySearchBinding;
import com.shopping.gz.databinding.FragmentSearchResultMerchantBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;

import kotlin.Unit;

public class SearchResultMerchantFragment extends BaseFragment<FragmentSearchResultMerchantBinding> {
    SearchMerchantAdapter mSearchMerchantAdapter;
    /**
     * Stays null until initResult runs, and search() relies on that to decide whether to refresh
     * now or defer.
     */
    private RefreshableController<SearchMerchantBean.SearchMerchant, BaseViewHolder, SearchMerchantAdapter> mRefreshableController;
    /**
     * Sent as the "name" parameter on every page request, so later pages always use the latest
     * query.
     */
    private String mContent;
    /**
     * Set only when search() runs before the controller exists, and cleared right after the
     * deferred refresh.
     */
    private boolean mNeedRefresh;

    /**
     * The bundle is empty; the query arrives later through search().
     */
    public static SearchResultMerchantFragment newInstance() {

        Bundle args = new Bundle();
        SearchResultMerchantFragment fragment = new SearchResultMerchantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        initResult();
    }

    /**
     * For example, a call made before init leaves mNeedRefresh true, and the first refresh then
     * happens at the end of initResult.
     */
    public void search(String content) {
        mContent = content;
        if (mRefreshableController == null) {
            mNeedRefresh = true;
        } else {
            mRefreshableController.refresh();
        }
    }

    private void initResult() {
        mSearchMerchantAdapter = new SearchMerchantAdapter();
        mSearchMerchantAdapter.bindToRecyclerView(mBinding.result);
        mSearchMerchantAdapter.setOnItemClickListener((adapter, view, position) ->
                MerchantActivity.start(getContext(), mSearchMerchantAdapter.getItem(position).getBusiness_id()));
        // The empty view is inflated with no parent. Its button casts the host to SearchActivity,
        // so this fragment must live inside that activity.
        EmptySearchBinding emptySearchBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_search, null, false);
        emptySearchBinding.shopping.setOnClickListener(v -> ((SearchActivity) getActivity()).showHistory());
        mSearchMerchantAdapter.setEmptyView(emptySearchBinding.getRoot());
        // A collection value of "0" sends 1; any other value sends 2. The item's id and the fixed
        // type 2 go with it.
        mSearchMerchantAdapter.setOnItemChildClickListener((adapter, view, position) -> OkGo.<LzyResponse<Object>>post("https://shop.example/api/User/goodsCollection")
                .params("collection", mSearchMerchantAdapter.getItem(position).getCollection().equals("0") ? 1 : 2)
                .params("id", mSearchMerchantAdapter.getItem(position).getBusiness_id())
                .params("type", 2)
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {

                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // The flip happens only after the server succeeds: "0" becomes "1", and
                        // any other value becomes "0".
                        mSearchMerchantAdapter.getItem(position).setCollection(
                                mSearchMerchantAdapter.getItem(position).getCollection().equals("0") ? "1" : "0");
                        GeneralUtilsKt.showToastShort(mSearchMerchantAdapter.getItem(position).getCollection().equals("1") ?
                                "收藏成功" : "取消收藏成功");
                        // This reads the already flipped state, so the count rises by one when the
                        // new state is "1" and falls by one otherwise. For example, a count of 5
                        // with state "0" ends at state "1" and count 6.
                        mSearchMerchantAdapter.getItem(position).setCollection_count(
                                mSearchMerchantAdapter.getItem(position).getCollection_count() +
                                        (mSearchMerchantAdapter.getItem(position).getCollection().equals("1") ? 1 : -1));
                        mSearchMerchantAdapter.notifyItemChanged(position);
                    }
                }));

        // The controller is built after the adapter is fully set up, and its creation is what
        // later lets search() refresh directly.
        mRefreshableController = new RefreshableController<>(mBinding.refresh, mSearchMerchantAdapter);
        mRefreshableController.setRequestData(this::getResult);
        // Runs the refresh that search() deferred because the controller did not exist yet.
        if (mNeedRefresh) {
            mRefreshableController.refresh();
            mNeedRefresh = false;
        }
    }

    /**
     * Returns Unit so the method reference matches the Kotlin function type that setRequestData
     * expects; the controller supplies the page number.
     */
    private Unit getResult(int page) {
        OkGo.<LzyResponse<SearchMerchantBean>>post("https://shop.example/api/Business/searchBusiness")
                .params("page", page)
                .params("name", mContent)
                .execute(new DialogCallback<LzyResponse<SearchMerchantBean>>(new LoadingDialog(ActivityUtils.getTopActivity())) {

                    @Override
                    public void onSuccess(Response<LzyResponse<SearchMerchantBean>> response) {
                        SearchMerchantBean body = response.body().data;
                        mRefreshableController.handleRefreshableData(body.getData());
                    }
                });
        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_merchant;
    }
}
