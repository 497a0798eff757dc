/*
 * Declares the view references and the presenter slot for the login screen. The subclass supplies
 * the views, and the presenter set through setPresenter receives the screen's button clicks. The
 * fields include two text inputs, a code request control, a mode switch and a checkbox.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final android.view.View skip;
    public final android.widget.TextView protocol;
    public final android.widget.EditText tel;
    public final android.widget.EditText content;
    public final android.widget.TextView getCode;
    public final com.google.android.material.textfield.TextInputLayout contentContainer;
    public final android.widget.TextView loginMode;
    public final android.view.View groupCodeLogin;
    public final android.view.View forgetPassword;
    public final android.widget.CheckBox read;
    /**
     * Null until setPresenter runs; while it is null, the subclass drops every click.
     */
    protected com.shopping.gz.activities.LoginActivity.Presenter mPresenter;

    /**
     * Parameters arrive in the same order as the fields; n is the local field count handed to the
     * base class.
     */
    protected ActivityLoginBinding(Object c, View root, int n, android.view.View skip, android.widget.TextView protocol, android.widget.EditText tel, android.widget.EditText content, android.widget.TextView getCode, com.google.android.material.textfield.TextInputLayout contentContainer, android.widget.TextView loginMode, android.view.View groupCodeLogin, android.view.View forgetPassword, android.widget.CheckBox read) {
        super(c, root, n);
        this.skip = skip;
        this.protocol = protocol;
        this.tel = tel;
        this.content = content;
        this.getCode = getCode;
        this.contentContainer = contentContainer;
        this.loginMode = loginMode;
        this.groupCodeLogin = groupCodeLogin;
        this.forgetPassword = forgetPassword;
        this.read = read;
    }

    /**
     * Implementations store the presenter that handles clicks, and passing null turns click
     * handling off.
     */
    public abstract void setPresenter(com.shopping.gz.activities.LoginActivity.Presenter presenter);
}
