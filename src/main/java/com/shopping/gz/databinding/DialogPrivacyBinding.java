/*
 * Holds the privacy dialog's content text and its agree and disagree controls as final public
 * fields. No variables or listeners live here, so text and click handling must be set on them from
 * outside.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyBinding extends ViewDataBinding {
    public final android.widget.TextView content;
    public final android.view.View agree;
    public final android.view.View disagree;

    protected DialogPrivacyBinding(Object c, View root, int n, android.widget.TextView content, android.view.View agree, android.view.View disagree) {
        super(c, root, n);
        this.content = content;
        this.agree = agree;
        this.disagree = disagree;
    }
}
