/*
 * Holds the order list screen's back control, tab strip and view pager, so activity code can reach
 * them directly.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
    public final android.view.View back;
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tabs;
    public final androidx.viewpager.widget.ViewPager fragments;

    /**
     * Views arrive in field order, and n is passed to the base class as the local field count.
     */
    protected ActivityMyOrderBinding(Object c, View root, int n, android.view.View back, com.ogaclejapan.smarttablayout.SmartTabLayout tabs, androidx.viewpager.widget.ViewPager fragments) {
        super(c, root, n);
        this.back = back;
        this.tabs = tabs;
        this.fragments = fragments;
    }
}
