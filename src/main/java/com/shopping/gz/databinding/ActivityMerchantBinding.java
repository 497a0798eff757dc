/*
 * Declares the views of the merchant page: a search field, a tab bar, a pager, two images and
 * three text views. It also holds a presenter slot that receives click events from the subclass.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import devlight.io.library.ntb.NavigationTabBar;

import androidx.databinding.ViewDataBinding;
import com.shopping.gz.activities.MerchantActivity;

public abstract class ActivityMerchantBinding extends ViewDataBinding {
    public final EditText searchContent;
    public final ViewPager fragments;
    public final NavigationTabBar tabs;
    public final ImageView img;
    public final ImageView background;
    public final TextView name;
    public final TextView collectionCount;
    public final TextView collection;
    /**
     * Set through setPresenter; until then, taps on the wired views are ignored.
     */
    protected MerchantActivity.Presenter mPresenter;

    /**
     * Argument order follows the field order, not the slot numbers the subclass uses.
     */
    protected ActivityMerchantBinding(Object c, View root, int n, EditText searchContent, ViewPager fragments, NavigationTabBar tabs, ImageView img, ImageView background, TextView name, TextView collectionCount, TextView collection) {
        super(c, root, n);
        this.searchContent = searchContent;
        this.fragments = fragments;
        this.tabs = tabs;
        this.img = img;
        this.background = background;
        this.name = name;
        this.collectionCount = collectionCount;
        this.collection = collection;
    }

    /**
     * Storing null here turns off click handling for this screen.
     */
    public abstract void setPresenter(MerchantActivity.Presenter presenter);
}
