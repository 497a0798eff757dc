/*
 * Base binding with no view fields or variables; it only forwards its arguments to
 * ViewDataBinding.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBrowsePictureBinding extends ViewDataBinding {

    protected ItemBrowsePictureBinding(Object c, View root, int n) {
        super(c, root, n);
    }
}
