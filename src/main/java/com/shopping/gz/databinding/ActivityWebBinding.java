/*
 * Exposes the web screen's back control, title and protocol text views and web view, and keeps a
 * presenter slot that the subclass fills. Setting the presenter in the subclass also writes the
 * presenter's title into the title view.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView title;
    public final android.widget.TextView protocol;
    public final android.webkit.WebView web;
    /**
     * Null until setPresenter runs; taps on back go nowhere before then.
     */
    protected com.shopping.gz.activities.WebActivity.Presenter mPresenter;

    protected ActivityWebBinding(Object c, View root, int n, android.view.View back, android.widget.TextView title, android.widget.TextView protocol, android.webkit.WebView web) {
        super(c, root, n);
        this.back = back;
        this.title = title;
        this.protocol = protocol;
        this.web = web;
    }

    public abstract void setPresenter(com.shopping.gz.activities.WebActivity.Presenter presenter);
}
