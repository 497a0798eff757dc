package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCategoryFirstBinding extends ViewDataBinding {
    public final android.view.View back;
    public final com.youth.banner.Banner banner;
    public final androidx.recyclerview.widget.RecyclerView category;
    public final androidx.recyclerview.widget.RecyclerView commodity;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    protected com.shopping.gz.activities.CategoryFirstActivity.Presenter mPresenter;

    protected ActivityCategoryFirstBinding(Object c, View root, int n, android.view.View back, com.youth.banner.Banner banner, androidx.recyclerview.widget.RecyclerView category, androidx.recyclerview.widget.RecyclerView commodity, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(c, root, n);
        this.back = back;
        this.banner = banner;
        this.category = category;
        this.commodity = commodity;
        this.refresh = refresh;
    }

    public abstract void setPresenter(com.shopping.gz.activities.CategoryFirstActivity.Presenter presenter);
}
