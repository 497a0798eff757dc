package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchResultMerchantBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView result;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

    protected FragmentSearchResultMerchantBinding(Object c, View root, int n, androidx.recyclerview.widget.RecyclerView result, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(c, root, n);
        this.result = result;
        this.refresh = refresh;
    }
}
