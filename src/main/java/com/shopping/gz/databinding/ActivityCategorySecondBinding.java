package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCategorySecondBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView title;
    public final androidx.recyclerview.widget.RecyclerView category;
    public final androidx.recyclerview.widget.RecyclerView commodity;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

    protected ActivityCategorySecondBinding(Object c, View root, int n, android.view.View back, android.widget.TextView title, androidx.recyclerview.widget.RecyclerView category, androidx.recyclerview.widget.RecyclerView commodity, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(c, root, n);
        this.back = back;
        this.title = title;
        this.category = category;
        this.commodity = commodity;
        this.refresh = refresh;
    }
}
