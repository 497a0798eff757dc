/*
 * Holds the local web screen's back control, title text and web view, plus a presenter slot that
 * the subclass fills. Assigning the presenter there also sets the title text.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebLocalBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView title;
    public final android.webkit.WebView web;
    /**
     * Stays null until setPresenter is called.
     */
    protected com.shopping.gz.activities.WebLocalActivity.Presenter mPresenter;

    protected ActivityWebLocalBinding(Object c, View root, int n, android.view.View back, android.widget.TextView title, android.webkit.WebView web) {
        super(c, root, n);
        this.back = back;
        this.title = title;
        this.web = web;
    }

    public abstract void setPresenter(com.shopping.gz.activities.WebLocalActivity.Presenter presenter);
}
