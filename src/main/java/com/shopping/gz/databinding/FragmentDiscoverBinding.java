package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    public final android.view.View top;
    public final androidx.recyclerview.widget.RecyclerView merchant;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    protected com.shopping.gz.fragments.DiscoverFragment.Presenter mPresenter;

    protected FragmentDiscoverBinding(Object c, View root, int n, android.view.View top, androidx.recyclerview.widget.RecyclerView merchant, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(c, root, n);
        this.top = top;
        this.merchant = merchant;
        this.refresh = refresh;
    }

    public abstract void setPresenter(com.shopping.gz.fragments.DiscoverFragment.Presenter presenter);
}
