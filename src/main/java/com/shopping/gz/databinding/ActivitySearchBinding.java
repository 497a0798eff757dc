package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.EditText search;
    public final android.view.View searchBtn;
    public final android.view.View tabs;
    public final android.widget.TextView commodity;
    public final android.widget.TextView merchant;

    protected ActivitySearchBinding(Object c, View root, int n, android.view.View back, android.widget.EditText search, android.view.View searchBtn, android.view.View tabs, android.widget.TextView commodity, android.widget.TextView merchant) {
        super(c, root, n);
        this.back = back;
        this.search = search;
        this.searchBtn = searchBtn;
        this.tabs = tabs;
        this.commodity = commodity;
        this.merchant = merchant;
    }
}
