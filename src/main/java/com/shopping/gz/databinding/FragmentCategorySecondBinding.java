/*
 * Abstract binding for a second-level category fragment that exposes a single RecyclerView,
 * category.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCategorySecondBinding extends ViewDataBinding {
    public final RecyclerView category;

    protected FragmentCategorySecondBinding(Object c, View root, int n, RecyclerView category) {
        super(c, root, n);
        this.category = category;
    }
}
