/*
 * Base binding that keeps the commodity search views: three sort labels, a show-mode image, the
 * result list and its refresh layout. The constructor sets each of them once. The presenter that
 * the subclass's click callbacks call is assigned only through setPresenter.
 */
package com.shopping.gz.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.fragments.SearchResultCommodityFragment;

public abstract class FragmentSearchResultCommodityBinding extends ViewDataBinding {
    public final TextView sortDefault;
    public final TextView sortSale;
    public final TextView sortPrice;
    public final ImageView showMode;
    public final RecyclerView result;
    public final SmartRefreshLayout refresh;
    /**
     * Null until setPresenter runs; the click dispatch checks for that.
     */
    protected SearchResultCommodityFragment.Presenter mPresenter;

    protected FragmentSearchResultCommodityBinding(Object c, View root, int n, TextView sortDefault, TextView sortSale, TextView sortPrice, ImageView showMode, RecyclerView result, SmartRefreshLayout refresh) {
        super(c, root, n);
        this.sortDefault = sortDefault;
        this.sortSale = sortSale;
        this.sortPrice = sortPrice;
        this.showMode = showMode;
        this.result = result;
        this.refresh = refresh;
    }

    public abstract void setPresenter(SearchResultCommodityFragment.Presenter presenter);
}
