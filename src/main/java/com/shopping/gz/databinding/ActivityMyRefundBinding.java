/*
 * Keeps references to the refund list screen's back control, its list and the pull-to-refresh
 * container around it.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyRefundBinding extends ViewDataBinding {
    public final android.view.View back;
    public final androidx.recyclerview.widget.RecyclerView refund;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

    /**
     * Views are stored in the order given; n is passed on as the local field count.
     */
    protected ActivityMyRefundBinding(Object c, View root, int n, android.view.View back, androidx.recyclerview.widget.RecyclerView refund, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(c, root, n);
        this.back = back;
        this.refund = refund;
        this.refresh = refresh;
    }
}
