/*
 * Abstract binding exposing only a ViewPager; it declares no presenter or other variable.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBrowsePictureBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    protected ActivityBrowsePictureBinding(Object c, View root, int n, ViewPager viewPager) {
        super(c, root, n);
        this.viewPager = viewPager;
    }
}
