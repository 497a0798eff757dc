/*
 * Abstract binding for a payment result screen, exposing its back view, pay-way, amount, result
 * and action text views, a reason view, an image and a success group view. The concrete subclass
 * keeps a PaySuccessActivity presenter and forwards taps on back and on the action text to it.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView payWay;
    public final android.widget.TextView amount;
    public final android.widget.TextView result;
    public final android.widget.TextView action;
    public final android.view.View reason;
    public final android.widget.ImageView img;
    public final android.view.View groupSuccess;
    /**
     * Null until setPresenter; taps are ignored meanwhile.
     */
    protected com.shopping.gz.activities.PaySuccessActivity.Presenter mPresenter;

    protected ActivityPaySuccessBinding(Object c, View root, int n, android.view.View back, android.widget.TextView payWay, android.widget.TextView amount, android.widget.TextView result, android.widget.TextView action, android.view.View reason, android.widget.ImageView img, android.view.View groupSuccess) {
        super(c, root, n);
        this.back = back;
        this.payWay = payWay;
        this.amount = amount;
        this.result = result;
        this.action = action;
        this.reason = reason;
        this.img = img;
        this.groupSuccess = groupSuccess;
    }

    public abstract void setPresenter(com.shopping.gz.activities.PaySuccessActivity.Presenter presenter);
}
