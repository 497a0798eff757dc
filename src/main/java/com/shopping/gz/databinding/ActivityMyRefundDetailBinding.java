/*
 * Holds the refund detail screen's back control, state and info text views, an editable number
 * field, and two action views named fill and revoke.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyRefundDetailBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView state;
    public final android.widget.TextView info;
    /**
     * Unlike the other text fields, this one is an EditText, so its content can be read back from
     * user input.
     */
    public final android.widget.EditText number;
    public final android.view.View fill;
    public final android.view.View revoke;

    /**
     * Arguments must follow field order; n goes to the base class.
     */
    protected ActivityMyRefundDetailBinding(Object c, View root, int n, android.view.View back, android.widget.TextView state, android.widget.TextView info, android.widget.EditText number, android.view.View fill, android.view.View revoke) {
        super(c, root, n);
        this.back = back;
        this.state = state;
        this.info = info;
        this.number = number;
        this.fill = fill;
        this.revoke = revoke;
    }
}
