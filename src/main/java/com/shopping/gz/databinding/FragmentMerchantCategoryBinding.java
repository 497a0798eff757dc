/*
 * Abstract binding for a merchant category fragment that exposes a single RecyclerView, category.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMerchantCategoryBinding extends ViewDataBinding {
    public final RecyclerView category;

    protected FragmentMerchantCategoryBinding(Object c, View root, int n, RecyclerView category) {
        super(c, root, n);
        this.category = category;
    }
}
