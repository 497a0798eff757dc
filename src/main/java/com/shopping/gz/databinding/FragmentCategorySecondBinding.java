package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCategorySecondBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView category;

    protected FragmentCategorySecondBinding(Object c, View root, int n, androidx.recyclerview.widget.RecyclerView category) {
        super(c, root, n);
        this.category = category;
    }
}
