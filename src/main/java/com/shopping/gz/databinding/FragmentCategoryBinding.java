/*
 * Abstract binding for a category fragment that holds a RecyclerView, category, and a ViewGroup,
 * container.
 */
package com.shopping.gz.databinding;

import android.view.View;

import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
    public final RecyclerView category;
    public final ViewGroup container;

    protected FragmentCategoryBinding(Object c, View root, int n, RecyclerView category, ViewGroup container) {
        super(c, root, n);
        this.category = category;
        this.container = container;
    }
}
