/*
 * Abstract binding for a registration form exposing a title, phone, content and password fields
 * and a getCode text view. The subclass stores a RegisterActivity presenter and forwards taps on
 * back, getCode and sure to it; back and sure have no fields here.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final android.widget.TextView title;
    public final android.widget.EditText phone;
    public final android.widget.EditText content;
    public final android.widget.TextView getCode;
    public final android.widget.EditText password;
    /**
     * Null until setPresenter; taps are ignored until then.
     */
    protected com.shopping.gz.activities.RegisterActivity.Presenter mPresenter;

    protected ActivityRegisterBinding(Object c, View root, int n, android.widget.TextView title, android.widget.EditText phone, android.widget.EditText content, android.widget.TextView getCode, android.widget.EditText password) {
        super(c, root, n);
        this.title = title;
        this.phone = phone;
        this.content = content;
        this.getCode = getCode;
        this.password = password;
    }

    public abstract void setPresenter(com.shopping.gz.activities.RegisterActivity.Presenter presenter);
}
