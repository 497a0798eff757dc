/*
 * Abstract binding for the phone screen. It holds the phone and content inputs, the getCode text
 * and the presenter slot.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    public final android.widget.EditText phone;
    public final android.widget.EditText content;
    public final android.widget.TextView getCode;
    /**
     * Kept for the Impl to call when clicks arrive.
     */
    protected com.shopping.gz.activities.BindPhoneActivity.Presenter mPresenter;

    /**
     * Views arrive in field order, and the Impl passes slots 1, 2 and 3.
     */
    protected ActivityBindPhoneBinding(Object c, View root, int n, android.widget.EditText phone, android.widget.EditText content, android.widget.TextView getCode) {
        super(c, root, n);
        this.phone = phone;
        this.content = content;
        this.getCode = getCode;
    }

    public abstract void setPresenter(com.shopping.gz.activities.BindPhoneActivity.Presenter presenter);
}
