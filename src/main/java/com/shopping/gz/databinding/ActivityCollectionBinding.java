/*
 * Declares the collection screen's back view, title and manage text as final fields, set once by
 * the subclass constructor; the binding carries no presenter.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView title;
    public final android.widget.TextView manage;

    protected ActivityCollectionBinding(Object c, View root, int n, android.view.View back, android.widget.TextView title, android.widget.TextView manage) {
        super(c, root, n);
        this.back = back;
        this.title = title;
        this.manage = manage;
    }
}
