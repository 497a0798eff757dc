package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView category;
    public final android.view.ViewGroup container;

    protected FragmentCategoryBinding(Object c, View root, int n, androidx.recyclerview.widget.RecyclerView category, android.view.ViewGroup container) {
        super(c, root, n);
        this.category = category;
        this.container = container;
    }
}
