/*
 * Builds the order detail view holder from an inflated root. A fifteen-entry id table tells the
 * library's mapper where each view goes, and the private constructor casts slots 1 to 15, in
 * order, into the base fields. Nothing is bound or listened to here, so the lifecycle methods are
 * empty and no variables are accepted.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class ActivityMyOrderDetailBindingImpl extends ActivityMyOrderDetailBinding {
    /**
     * Slot numbers follow field order here, so slot n feeds the nth view argument of the base
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.merchant, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.norm, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.count, 9);
        sViewsWithIds.put(R.id.freight, 10);
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.orderNumber, 12);
        sViewsWithIds.put(R.id.pay, 13);
        sViewsWithIds.put(R.id.refund, 14);
        sViewsWithIds.put(R.id.comment, 15);
    }

    public ActivityMyOrderDetailBindingImpl(DataBindingComponent c, View root) {
        // Sixteen slots hold the fifteen mapped views at indexes 1 to 15.
        this(c, root, mapBindings(c, root, 16, null, sViewsWithIds));
    }

    private ActivityMyOrderDetailBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // A cast fails with ClassCastException if the layout places a different view type under
        // one of these ids.
        super(c, root, 0, (android.view.View) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.ImageView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8], (android.widget.TextView) b[9], (android.widget.TextView) b[10], (android.widget.TextView) b[11], (android.widget.TextView) b[12], (android.view.View) b[13], (android.view.View) b[14], (android.view.View) b[15]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
