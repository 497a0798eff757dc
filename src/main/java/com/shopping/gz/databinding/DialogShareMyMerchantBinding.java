/*
 * Abstract binding for a merchant share dialog that holds an ImageView, img, and two plain views,
 * wechat and cancel.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogShareMyMerchantBinding extends ViewDataBinding {
    public final ImageView img;
    public final View wechat;
    public final View cancel;

    protected DialogShareMyMerchantBinding(Object c, View root, int n, ImageView img, View wechat, View cancel) {
        super(c, root, n);
        this.img = img;
        this.wechat = wechat;
        this.cancel = cancel;
    }
}
