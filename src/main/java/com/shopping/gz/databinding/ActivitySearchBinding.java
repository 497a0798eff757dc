/*
 * Abstract binding that exposes a search screen's back view, search EditText, search button, tabs
 * view and commodity and merchant text views. It has no presenter or variables, so all listeners
 * and text are set on these fields directly.
 */
package com.shopping.gz.databinding;

import android.view.View;

import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final View back;
    public final EditText search;
    public final View searchBtn;
    public final View tabs;
    public final TextView commodity;
    public final TextView merchant;

    protected ActivitySearchBinding(Object c, View root, int n, View back, EditText search, View searchBtn, View tabs, TextView commodity, TextView merchant) {
        super(c, root, n);
        this.back = back;
        this.search = search;
        this.searchBtn = searchBtn;
        this.tabs = tabs;
        this.commodity = commodity;
        this.merchant = merchant;
    }
}
