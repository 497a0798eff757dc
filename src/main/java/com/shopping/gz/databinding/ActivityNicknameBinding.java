/*
 * Abstract binding for a layout whose only exposed view is a nickname EditText; the concrete
 * subclass keeps a NicknameActivity presenter that its click handling calls.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNicknameBinding extends ViewDataBinding {
    public final android.widget.EditText nickname;
    /**
     * Null until setPresenter runs; the subclass checks it before every forwarded click.
     */
    protected com.shopping.gz.activities.NicknameActivity.Presenter mPresenter;

    protected ActivityNicknameBinding(Object c, View root, int n, android.widget.EditText nickname) {
        super(c, root, n);
        this.nickname = nickname;
    }

    public abstract void setPresenter(com.shopping.gz.activities.NicknameActivity.Presenter presenter);
}
