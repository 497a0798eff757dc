package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCategoryThirdBinding extends ViewDataBinding {
    public final android.view.View back;
    public final androidx.recyclerview.widget.RecyclerView commodity;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

    protected ActivityCategoryThirdBinding(Object c, View root, int n, android.view.View back, androidx.recyclerview.widget.RecyclerView commodity, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(c, root, n);
        this.back = back;
        this.commodity = commodity;
        this.refresh = refresh;
    }
}
