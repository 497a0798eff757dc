/*
 * Holds the payment dialog's amount text, a checkable wx option, and pay and close controls as
 * final public fields. No variables or listeners are kept, so checked state and clicks are handled
 * on these fields from outside.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPayBinding extends ViewDataBinding {
    public final android.widget.TextView amount;
    public final android.widget.CompoundButton wx;
    public final android.view.View pay;
    public final android.view.View close;

    protected DialogPayBinding(Object c, View root, int n, android.widget.TextView amount, android.widget.CompoundButton wx, android.view.View pay, android.view.View close) {
        super(c, root, n);
        this.amount = amount;
        this.wx = wx;
        this.pay = pay;
        this.close = close;
    }
}
