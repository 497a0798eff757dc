package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiscoverTwoLayoutBinding extends ViewDataBinding {
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tab;
    public final androidx.viewpager.widget.ViewPager fragments;

    protected FragmentDiscoverTwoLayoutBinding(Object c, View root, int n, com.ogaclejapan.smarttablayout.SmartTabLayout tab, androidx.viewpager.widget.ViewPager fragments) {
        super(c, root, n);
        this.tab = tab;
        this.fragments = fragments;
    }
}
