/*
 * Holds a single image view as a final field, set once by the subclass constructor.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageViewBinding extends ViewDataBinding {
    public final ImageView img;

    protected ActivityImageViewBinding(Object c, View root, int n, ImageView img) {
        super(c, root, n);
        this.img = img;
    }
}
