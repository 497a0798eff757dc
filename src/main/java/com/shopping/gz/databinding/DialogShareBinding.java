/*
 * Abstract binding for a share dialog that holds three plain views, wechat, moments and cancel,
 * set once by the subclass.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogShareBinding extends ViewDataBinding {
    public final View wechat;
    public final View moments;
    public final View cancel;

    protected DialogShareBinding(Object c, View root, int n, View wechat, View moments, View cancel) {
        super(c, root, n);
        this.wechat = wechat;
        this.moments = moments;
        this.cancel = cancel;
    }
}
