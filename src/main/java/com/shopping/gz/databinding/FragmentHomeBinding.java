package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final android.view.View location;
    public final android.widget.TextView city;
    public final android.view.View searchContent;
    public final android.view.View notice;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    public final com.shopping.gz.utils.view.ObservableScrollView scroll;
    public final com.stx.xhb.androidx.XBanner banner2;
    public final androidx.recyclerview.widget.RecyclerView category;
    public final androidx.recyclerview.widget.RecyclerView commodity;
    public final android.view.View goTop;
    protected com.shopping.gz.fragments.HomeFragment.Presenter mPresenter;

    protected FragmentHomeBinding(Object c, View root, int n, android.view.View location, android.widget.TextView city, android.view.View searchContent, android.view.View notice, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, com.shopping.gz.utils.view.ObservableScrollView scroll, com.stx.xhb.androidx.XBanner banner2, androidx.recyclerview.widget.RecyclerView category, androidx.recyclerview.widget.RecyclerView commodity, android.view.View goTop) {
        super(c, root, n);
        this.location = location;
        this.city = city;
        this.searchContent = searchContent;
        this.notice = notice;
        this.refresh = refresh;
        this.scroll = scroll;
        this.banner2 = banner2;
        this.category = category;
        this.commodity = commodity;
        this.goTop = goTop;
    }

    public abstract void setPresenter(com.shopping.gz.fragments.HomeFragment.Presenter presenter);
}
