/*
 * Abstract binding for an account-security screen exposing tel, wechat and qq text views; the
 * subclass stores a SecurityActivity presenter and forwards taps on back and four rows to it.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySecurityBinding extends ViewDataBinding {
    public final android.widget.TextView tel;
    public final android.widget.TextView wechat;
    public final android.widget.TextView qq;
    /**
     * Null until setPresenter; taps are dropped meanwhile.
     */
    protected com.shopping.gz.activities.SecurityActivity.Presenter mPresenter;

    protected ActivitySecurityBinding(Object c, View root, int n, android.widget.TextView tel, android.widget.TextView wechat, android.widget.TextView qq) {
        super(c, root, n);
        this.tel = tel;
        this.wechat = wechat;
        this.qq = qq;
    }

    public abstract void setPresenter(com.shopping.gz.activities.SecurityActivity.Presenter presenter);
}
