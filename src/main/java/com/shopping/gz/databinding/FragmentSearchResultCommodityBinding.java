package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchResultCommodityBinding extends ViewDataBinding {
    public final android.widget.TextView sortDefault;
    public final android.widget.TextView sortSale;
    public final android.widget.TextView sortPrice;
    public final android.widget.ImageView showMode;
    public final androidx.recyclerview.widget.RecyclerView result;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    protected com.shopping.gz.fragments.SearchResultCommodityFragment.Presenter mPresenter;

    protected FragmentSearchResultCommodityBinding(Object c, View root, int n, android.widget.TextView sortDefault, android.widget.TextView sortSale, android.widget.TextView sortPrice, android.widget.ImageView showMode, androidx.recyclerview.widget.RecyclerView result, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(c, root, n);
        this.sortDefault = sortDefault;
        this.sortSale = sortSale;
        this.sortPrice = sortPrice;
        this.showMode = showMode;
        this.result = result;
        this.refresh = refresh;
    }

    public abstract void setPresenter(com.shopping.gz.fragments.SearchResultCommodityFragment.Presenter presenter);
}
