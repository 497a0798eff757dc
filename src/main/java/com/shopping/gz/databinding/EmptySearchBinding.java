/*
 * Abstract binding for an empty search layout that exposes one view, shopping.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptySearchBinding extends ViewDataBinding {
    public final View shopping;

    protected EmptySearchBinding(Object c, View root, int n, View shopping) {
        super(c, root, n);
        this.shopping = shopping;
    }
}
