/*
 * Abstract binding for a refund choice dialog whose three views, refundOnly, returnRefund and
 * cancel, are kept as final fields set once by the subclass constructor.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRefundTypeBinding extends ViewDataBinding {
    public final android.view.View refundOnly;
    public final android.view.View returnRefund;
    public final android.view.View cancel;

    protected DialogRefundTypeBinding(Object c, View root, int n, android.view.View refundOnly, android.view.View returnRefund, android.view.View cancel) {
        super(c, root, n);
        this.refundOnly = refundOnly;
        this.returnRefund = returnRefund;
        this.cancel = cancel;
    }
}
