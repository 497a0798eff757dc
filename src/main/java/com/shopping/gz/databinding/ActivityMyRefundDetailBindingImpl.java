/*
 * Maps the six identified views of the refund detail layout into slots 1 to 6 and casts them, in
 * order, into the base fields. No variables or click callbacks are involved, so every lifecycle
 * method is a no-op.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class ActivityMyRefundDetailBindingImpl extends ActivityMyRefundDetailBinding {
    /**
     * Each slot number here equals the position of the matching argument in the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.number, 4);
        sViewsWithIds.put(R.id.fill, 5);
        sViewsWithIds.put(R.id.revoke, 6);
    }

    public ActivityMyRefundDetailBindingImpl(DataBindingComponent c, View root) {
        // Seven slots hold the six mapped views at indexes 1 to 6.
        this(c, root, mapBindings(c, root, 7, null, sViewsWithIds));
    }

    private ActivityMyRefundDetailBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Slot 4 must be an EditText for the number field, or the cast throws ClassCastException.
        super(c, root, 0, (android.view.View) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3], (android.widget.EditText) b[4], (android.view.View) b[5], (android.view.View) b[6]);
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
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
