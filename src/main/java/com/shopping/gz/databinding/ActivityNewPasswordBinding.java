/*
 * Declares the two password inputs of the new password screen and a presenter slot that the
 * subclass calls when its back or confirm controls are tapped.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
    public final android.widget.EditText password;
    public final android.widget.EditText passwordConfirm;
    /**
     * Null until setPresenter runs; taps before then are ignored by the subclass.
     */
    protected com.shopping.gz.activities.NewPasswordActivity.Presenter mPresenter;

    protected ActivityNewPasswordBinding(Object c, View root, int n, android.widget.EditText password, android.widget.EditText passwordConfirm) {
        super(c, root, n);
        this.password = password;
        this.passwordConfirm = passwordConfirm;
    }

    public abstract void setPresenter(com.shopping.gz.activities.NewPasswordActivity.Presenter presenter);
}
