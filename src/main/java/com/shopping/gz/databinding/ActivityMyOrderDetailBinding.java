/*
 * Exposes the fifteen views of a single order's detail screen. These are a back control, an image,
 * three action views named pay, refund and comment, and text views for state, address, merchant,
 * name, norm, price, count, freight, total and order number. The subclass supplies every reference
 * once, at construction.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyOrderDetailBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView state;
    public final android.widget.TextView address;
    public final android.widget.TextView merchant;
    public final android.widget.ImageView img;
    public final android.widget.TextView name;
    public final android.widget.TextView norm;
    public final android.widget.TextView price;
    public final android.widget.TextView count;
    public final android.widget.TextView freight;
    public final android.widget.TextView total;
    public final android.widget.TextView orderNumber;
    /**
     * pay, refund and comment are typed as plain View, so callers can set listeners or visibility
     * but cannot set text without a cast.
     */
    public final android.view.View pay;
    public final android.view.View refund;
    public final android.view.View comment;

    /**
     * Arguments must arrive in field order; n goes to the base class as the local field count.
     */
    protected ActivityMyOrderDetailBinding(Object c, View root, int n, android.view.View back, android.widget.TextView state, android.widget.TextView address, android.widget.TextView merchant, android.widget.ImageView img, android.widget.TextView name, android.widget.TextView norm, android.widget.TextView price, android.widget.TextView count, android.widget.TextView freight, android.widget.TextView total, android.widget.TextView orderNumber, android.view.View pay, android.view.View refund, android.view.View comment) {
        super(c, root, n);
        this.back = back;
        this.state = state;
        this.address = address;
        this.merchant = merchant;
        this.img = img;
        this.name = name;
        this.norm = norm;
        this.price = price;
        this.count = count;
        this.freight = freight;
        this.total = total;
        this.orderNumber = orderNumber;
        this.pay = pay;
        this.refund = refund;
        this.comment = comment;
    }
}
