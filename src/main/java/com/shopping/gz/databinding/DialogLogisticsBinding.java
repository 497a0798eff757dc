/*
 * Holds the logistics dialog's info and traces text views and its close control as final public
 * fields. It carries no variables, so any text or close handling must be set on these fields from
 * outside.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLogisticsBinding extends ViewDataBinding {
    public final android.widget.TextView info;
    public final android.widget.TextView traces;
    public final android.view.View close;

    protected DialogLogisticsBinding(Object c, View root, int n, android.widget.TextView info, android.widget.TextView traces, android.view.View close) {
        super(c, root, n);
        this.info = info;
        this.traces = traces;
        this.close = close;
    }
}
