/*
 * Abstract binding for the refund form. It holds goods summary views (image, name, spec, count,
 * price and total), a NiceSpinner for the reason type, the reason text and three picture slots.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyRefundBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.ImageView img;
    public final android.widget.TextView name;
    public final android.widget.TextView norm;
    public final android.widget.TextView count;
    public final android.widget.TextView price;
    public final android.widget.TextView total;
    /**
     * NiceSpinner comes from the org.angmarch views library, so that library is needed to compile
     * this class.
     */
    public final org.angmarch.views.NiceSpinner reasonType;
    public final android.widget.EditText reason;
    public final android.widget.ImageView img1;
    public final android.widget.ImageView img2;
    public final android.widget.ImageView img3;
    /**
     * Held for the Impl, which reads it on each click.
     */
    protected com.shopping.gz.activities.ApplyRefundActivity.Presenter mPresenter;

    /**
     * Twelve views follow n in field order, and the Impl passes slots 1 to 12 to match.
     */
    protected ActivityApplyRefundBinding(Object c, View root, int n, android.view.View back, android.widget.ImageView img, android.widget.TextView name, android.widget.TextView norm, android.widget.TextView count, android.widget.TextView price, android.widget.TextView total, org.angmarch.views.NiceSpinner reasonType, android.widget.EditText reason, android.widget.ImageView img1, android.widget.ImageView img2, android.widget.ImageView img3) {
        super(c, root, n);
        this.back = back;
        this.img = img;
        this.name = name;
        this.norm = norm;
        this.count = count;
        this.price = price;
        this.total = total;
        this.reasonType = reasonType;
        this.reason = reason;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
    }

    public abstract void setPresenter(com.shopping.gz.activities.ApplyRefundActivity.Presenter presenter);
}
