/*
 * Base binding for the shopping cart layout. It keeps thirteen view references, among them the
 * select-all checkbox, the price, count and settle labels, the valid and invalid commodity lists,
 * and the binding of an included empty layout. The constructor sets each once, in the order in
 * which the generated subclass passes them. The presenter that the click callbacks call is set
 * only through setPresenter.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentShoppingCarBinding extends ViewDataBinding {
    public final android.view.View title;
    public final android.widget.CheckBox all;
    public final android.widget.TextView price;
    public final android.widget.TextView settle;
    public final android.widget.TextView count;
    public final android.widget.TextView manage;
    public final androidx.recyclerview.widget.RecyclerView commodity;
    public final androidx.recyclerview.widget.RecyclerView invalidCommodity;
    public final android.view.View card;
    public final android.view.View groupManage;
    public final android.view.View textView11;
    public final android.view.View back;
    /**
     * A nested binding for the included empty layout, not a bare view; the subclass creates it
     * from slot 13.
     */
    public final EmptyShoppingCarBinding empty;
    /**
     * Null until setPresenter runs; the click dispatch checks for that.
     */
    protected com.shopping.gz.fragments.ShoppingCarFragment.Presenter mPresenter;

    protected FragmentShoppingCarBinding(Object c, View root, int n, android.view.View title, android.widget.CheckBox all, android.widget.TextView price, android.widget.TextView settle, android.widget.TextView count, android.widget.TextView manage, androidx.recyclerview.widget.RecyclerView commodity, androidx.recyclerview.widget.RecyclerView invalidCommodity, android.view.View card, android.view.View groupManage, android.view.View textView11, android.view.View back, EmptyShoppingCarBinding empty) {
        super(c, root, n);
        this.title = title;
        this.all = all;
        this.price = price;
        this.settle = settle;
        this.count = count;
        this.manage = manage;
        this.commodity = commodity;
        this.invalidCommodity = invalidCommodity;
        this.card = card;
        this.groupManage = groupManage;
        this.textView11 = textView11;
        this.back = back;
        this.empty = empty;
    }

    public abstract void setPresenter(com.shopping.gz.fragments.ShoppingCarFragment.Presenter presenter);
}
