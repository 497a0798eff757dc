/*
 * Keeps references to the main screen's tab bar and the view pager that hosts its pages, so
 * activity code can reach both without id lookups.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final devlight.io.library.ntb.NavigationTabBar tabs;
    public final androidx.viewpager.widget.ViewPager fragments;

    protected ActivityMainBinding(Object c, View root, int n, devlight.io.library.ntb.NavigationTabBar tabs, androidx.viewpager.widget.ViewPager fragments) {
        super(c, root, n);
        this.tabs = tabs;
        this.fragments = fragments;
    }
}
