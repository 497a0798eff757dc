/*
 * Abstract binding for a tabbed discover layout that holds a SmartTabLayout, tab, and a ViewPager,
 * fragments.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class FragmentDiscoverTwoLayoutBinding extends ViewDataBinding {
    public final SmartTabLayout tab;
    public final ViewPager fragments;

    protected FragmentDiscoverTwoLayoutBinding(Object c, View root, int n, SmartTabLayout tab, ViewPager fragments) {
        super(c, root, n);
        this.tab = tab;
        this.fragments = fragments;
    }
}
