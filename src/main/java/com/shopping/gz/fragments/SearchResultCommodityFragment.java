/*
 * Shows commodity search results in a refreshable list that can switch between a two-column grid
 * and a single list and can be sorted by default, sales or price. search stores the term and
 * either refreshes the RefreshableController or, if init has not created it yet, sets mNeedRefresh
 * so that initResult runs the first refresh once the controller exists. The controller's request
 * callback reads mContent and mSortMode when each request is made, so every refresh or page load
 * uses the current term and sort. The data-bound Presenter changes mSortMode, recolours the sort
 * labels and refreshes, or flips mShowMode and rebuilds the adapter through changeShowType.
 */
package com.shopping.gz.fragments;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalbenor.library.base.BaseFragment;
import com.zalbenor.library.controllers.RefreshableController;
import com.zalbenor.library.okgo.LoadingDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.activities.CommodityDetailActivity;
import com.shopping.gz.activities.MerchantActivity;
import com.shopping.gz.activities.SearchActivity;
import com.shopping.gz.adapters.SearchCommodityAdapter;
import com.shopping.gz.beans.SearchCommodityBean;
import com.shopping.gz.databinding.EmptySearchBinding;
import com.shopping.gz.databinding.FragmentSearchResultCommodityBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.ListResponse;

import java.util.List;

import kotlin.Unit;

public class SearchResultCommodityFragment extends BaseFragment<FragmentSearchResultCommodityBinding> {

    /**
     * Starts in grid mode; adapters read this value through a supplier, so changes reach them
     * without being passed in again.
     */
    private int mShowMode = SearchCommodityAdapter.TYPE_GRID;
    private String mContent;
    private RefreshableController<SearchCommodityBean, BaseViewHolder, SearchCommodityAdapter> mRefreshableController;
    private SearchCommodityAdapter mSearchCommodityAdapter;
    /**
     * Set when search arrives before the controller exists; initResult consumes it and clears it.
     */
    private boolean mNeedRefresh;
    /**
     * Drives both the label highlighting and the type/order parameters sent with each request.
     */
    private SortMode mSortMode = SortMode.DEFAULT;

    public static SearchResultCommodityFragment newInstance() {
        Bundle args = new Bundle();

        SearchResultCommodityFragment fragment = new SearchResultCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_commodity;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();

        // Order matters: initResult must create the adapter and controller first, because
        // changeShowType reads the adapter's data and hands its new adapter to the controller.
        initResult();

        initSortMode();

        changeShowType();
    }

    /**
     * Only the active label is coloured here; the others keep their layout colours. Both price
     * modes also set the matching arrow icon.
     */
    private void initSortMode() {
        switch (mSortMode) {
            case DEFAULT:
                mBinding.sortDefault.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextRed));
                break;

            case SALE:

                mBinding.sortSale.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextRed));
                break;

            case PRICE_UP:

                mBinding.sortPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextRed));

                Drawable up = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_up);
                mBinding.sortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, up, null);
                break;

            case PRICE_DOWN:

                mBinding.sortPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextRed));

                Drawable down = ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_down);
                mBinding.sortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, down, null);
                break;


        }
    }

    public void search(String content) {
        mContent = content;
        // A null controller means init has not run, so the refresh is deferred rather than lost.
        if (mRefreshableController == null) {
            mNeedRefresh = true;
        } else {

            mRefreshableController.refresh();
        }
    }

    private void initResult() {
        // Passing a supplier instead of the value lets the adapter see later show-mode flips.
        mSearchCommodityAdapter = new SearchCommodityAdapter(() -> mShowMode);
        mSearchCommodityAdapter.bindToRecyclerView(mBinding.result);

        // A child click opens the item's merchant; a click on the item itself opens the commodity
        // detail.
        mSearchCommodityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MerchantActivity.start(getContext(), mSearchCommodityAdapter.getItem(position).getBusiness_id());
        });

        mSearchCommodityAdapter.setOnItemClickListener((adapter, view, position) -> {

            CommodityDetailActivity.start(getContext(), mSearchCommodityAdapter.getItem(position).getGoods_id());
        });

        mRefreshableController = new RefreshableController<>(mBinding.refresh, mSearchCommodityAdapter);

        // Called with the page number for each refresh or load. The sort mode maps to a type/order
        // pair: DEFAULT sends two empty strings, SALE sends 1/2, PRICE_UP sends 2/1 and PRICE_DOWN
        // sends 2/2.
        mRefreshableController.setRequestData(page -> {
            String type = "";
            String order = "";
            switch (mSortMode) {
                case DEFAULT:
                    type = "";
                    order = "";
                    break;

                case SALE:

                    type = "1";
                    order = "2";
                    break;

                case PRICE_UP:

                    type = "2";
                    order = "1";
                    break;

                case PRICE_DOWN:

                    type = "2";
                    order = "2";
                    break;
            }

            OkGo.<ListResponse<SearchCommodityBean>>post("https://shop-api.example/api/Goods/searchGoods")
                    .params("goods_name", mContent)
                    .params("type", type)
                    .params("order", order)
                    .params("page", page)
                    .execute(new DialogCallback<ListResponse<SearchCommodityBean>>(new LoadingDialog(ActivityUtils.getTopActivity())) {
                        @Override
                        public void onSuccess(Response<ListResponse<SearchCommodityBean>> response) {
                            // Results go to the controller first, so getPage below reflects this
                            // response.
                            mRefreshableController.handleRefreshableData(response.body().data);
                            // Span count is adjusted only in grid mode; list mode uses a
                            // LinearLayoutManager and skips this.
                            if (mBinding.result.getLayoutManager() instanceof GridLayoutManager) {

                                // A first page with no items (null or empty) drops the grid to one
                                // column; any other response sets two. For example, page 1 with 0
                                // items gives 1 span, and page 3 with 0 items keeps 2.
                                if (mRefreshableController.getPage() == 1 && (response.body().data == null || response.body().data.size() <= 0)) {
                                    ((GridLayoutManager) mBinding.result.getLayoutManager())
                                            .setSpanCount(1);

                                } else {
                                    ((GridLayoutManager) mBinding.result.getLayoutManager())
                                            .setSpanCount(2);
                                }
                            }

                        }
                    });

            // The controller's callback is a Kotlin function type, so the lambda must return Unit.
            return Unit.INSTANCE;
        });

        // Runs the refresh that search deferred when it was called before init.
        if (mNeedRefresh) {
            mRefreshableController.refresh();
            mNeedRefresh = false;
        }
    }

    /**
     * Rebuilds the adapter for the current mShowMode, carrying over the items already loaded. Each
     * branch sets the icon and layout manager, creates a new adapter with the old data, binds it,
     * reattaches both click listeners and hands it to the controller so later pages load into it.
     * A fresh empty view is inflated on every call; its button casts the host to SearchActivity,
     * so the fragment must live in that activity.
     */
    private void changeShowType() {

        // The data is captured before the old adapter is replaced, so the new one can show the
        // same items.
        List<SearchCommodityBean> data = mSearchCommodityAdapter.getData();

        EmptySearchBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(getContext()), R.layout.empty_search, null, false);

        switch (mShowMode) {

            case SearchCommodityAdapter.TYPE_LIST:

                mBinding.showMode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_show_list));

                mBinding.result.setLayoutManager(new LinearLayoutManager(getContext()));

                mSearchCommodityAdapter = new SearchCommodityAdapter(() -> mShowMode);
                mSearchCommodityAdapter.setNewData(data);

                mSearchCommodityAdapter.bindToRecyclerView(mBinding.result);

                mSearchCommodityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    MerchantActivity.start(getContext(), mSearchCommodityAdapter.getItem(position).getBusiness_id());
                });

                mSearchCommodityAdapter.setOnItemClickListener((adapter, view, position) -> {

                    CommodityDetailActivity.start(getContext(), mSearchCommodityAdapter.getItem(position).getGoods_id());
                });

                // Without changeAdapter the controller would keep filling the old adapter, which
                // is no longer attached.
                mRefreshableController.changeAdapter(mSearchCommodityAdapter);

                binding.shopping.setOnClickListener(view -> {
                    ((SearchActivity) getActivity()).showHistory();
                });

                mSearchCommodityAdapter.setEmptyView(binding.getRoot());
                break;

            case SearchCommodityAdapter.TYPE_GRID:
                mBinding.showMode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_show_grid));

                // Always starts at two columns; onSuccess may later drop this to one for an empty
                // first page.
                mBinding.result.setLayoutManager(new GridLayoutManager(getContext(), 2));


                mSearchCommodityAdapter = new SearchCommodityAdapter(() -> mShowMode);
                mSearchCommodityAdapter.setNewData(data);

                mSearchCommodityAdapter.bindToRecyclerView(mBinding.result);

                mSearchCommodityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    MerchantActivity.start(getContext(), mSearchCommodityAdapter.getItem(position).getBusiness_id());
                });

                mSearchCommodityAdapter.setOnItemClickListener((adapter, view, position) -> {

                    CommodityDetailActivity.start(getContext(), mSearchCommodityAdapter.getItem(position).getGoods_id());
                });

                mRefreshableController.changeAdapter(mSearchCommodityAdapter);

                binding.shopping.setOnClickListener(view -> {
                    ((SearchActivity) getActivity()).showHistory();
                });

                mSearchCommodityAdapter.setEmptyView(binding.getRoot());
                break;
        }
    }

    private enum SortMode {
        DEFAULT,
        SALE,
        PRICE_UP,
        PRICE_DOWN,
    }

    public class Presenter {

        /**
         * Resets the label of the current mode, then highlights default and refreshes only if the
         * mode actually changes, so tapping default while already on default does nothing.
         */
        public void sortDefault() {

            switch (mSortMode) {
                case DEFAULT:

                    break;

                case SALE:

                    mBinding.sortSale.setTextColor(Color.parseColor("#323232"));
                    break;

                case PRICE_UP:
                case PRICE_DOWN:

                    mBinding.sortPrice.setTextColor(Color.parseColor("#323232"));
                    mBinding.sortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort), null);
                    break;

            }

            if (mSortMode != SortMode.DEFAULT) {

                mBinding.sortDefault.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextRed));

                mSortMode = SortMode.DEFAULT;
                mRefreshableController.refresh();
            }
        }

        /**
         * Same pattern as sortDefault: the current label is reset, and sale is highlighted and
         * refreshed only when the mode changes.
         */
        public void sortSale() {

            switch (mSortMode) {
                case DEFAULT:

                    mBinding.sortDefault.setTextColor(Color.parseColor("#323232"));

                    break;

                case SALE:

                    break;

                case PRICE_UP:
                case PRICE_DOWN:

                    mBinding.sortPrice.setTextColor(Color.parseColor("#323232"));
                    mBinding.sortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort), null);
                    break;

            }

            if (mSortMode != SortMode.SALE) {
                mBinding.sortSale.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextRed));
                mSortMode = SortMode.SALE;
                mRefreshableController.refresh();
            }
        }

        /**
         * Unlike the other two sorts, this always refreshes. DEFAULT or SALE moves to PRICE_UP,
         * PRICE_UP toggles to PRICE_DOWN and PRICE_DOWN back to PRICE_UP, so repeated taps
         * alternate up, down, up.
         */
        public void sortPrice() {

            switch (mSortMode) {
                case DEFAULT:

                    mBinding.sortDefault.setTextColor(Color.parseColor("#323232"));
                    mBinding.sortPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextRed));
                    mBinding.sortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_up), null);

                    mSortMode = SortMode.PRICE_UP;

                    break;

                case SALE:

                    mBinding.sortSale.setTextColor(Color.parseColor("#323232"));
                    mBinding.sortPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextRed));
                    mBinding.sortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_up), null);

                    mSortMode = SortMode.PRICE_UP;
                    break;

                case PRICE_UP:

                    mBinding.sortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_down), null);

                    mSortMode = SortMode.PRICE_DOWN;

                    break;

                case PRICE_DOWN:

                    mBinding.sortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(getContext(), R.mipmap.icon_sort_up), null);

                    mSortMode = SortMode.PRICE_UP;
                    break;

            }

            mRefreshableController.refresh();
        }

        /**
         * Flips between list and grid and rebuilds the adapter; no new request is made, because
         * changeShowType reuses the loaded data.
         */
        public void showMode() {

            if (mShowMode == SearchCommodityAdapter.TYPE_LIST) {
                mShowMode = SearchCommodityAdapter.TYPE_GRID;
            } else {
                mShowMode = SearchCommodityAdapter.TYPE_LIST;
            }

            changeShowType();
        }
    }
}
