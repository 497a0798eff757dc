/*
 * Abstract binding for an empty shopping car layout holding two plain views, container and
 * shopping.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyShoppingCarBinding extends ViewDataBinding {
    public final android.view.View container;
    public final android.view.View shopping;

    protected EmptyShoppingCarBinding(Object c, View root, int n, android.view.View container, android.view.View shopping) {
        super(c, root, n);
        this.container = container;
        this.shopping = shopping;
    }
}
