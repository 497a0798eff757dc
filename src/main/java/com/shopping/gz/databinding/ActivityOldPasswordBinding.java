/*
 * Abstract binding for a layout exposing a single password EditText, with a protected
 * OldPasswordActivity presenter that the concrete subclass fills and calls on clicks.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOldPasswordBinding extends ViewDataBinding {
    public final android.widget.EditText password;
    /**
     * Stays null until setPresenter; clicks are dropped meanwhile.
     */
    protected com.shopping.gz.activities.OldPasswordActivity.Presenter mPresenter;

    protected ActivityOldPasswordBinding(Object c, View root, int n, android.widget.EditText password) {
        super(c, root, n);
        this.password = password;
    }

    public abstract void setPresenter(com.shopping.gz.activities.OldPasswordActivity.Presenter presenter);
}
