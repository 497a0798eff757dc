/*
 * Resolves the order-creation views by id in a single mapBindings pass and hands them to the
 * abstract fields in slot order. It attaches no listeners and accepts no variables, so
 * invalidateAll and executeBindings are no-ops and nothing is ever pending.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class ActivityOrderCreateBindingImpl extends ActivityOrderCreateBinding {
    /**
     * Slot numbers 1 to 9 follow the abstract constructor's parameter order; mapBindings is given
     * 10 so slot 9 fits, with slot 0 unread.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.addressName, 2);
        sViewsWithIds.put(R.id.addressTel, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.addressBlock, 5);
        sViewsWithIds.put(R.id.goods, 6);
        sViewsWithIds.put(R.id.remarks, 7);
        sViewsWithIds.put(R.id.total, 8);
        sViewsWithIds.put(R.id.commit, 9);
    }

    public ActivityOrderCreateBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 10, null, sViewsWithIds));
    }

    private ActivityOrderCreateBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // A view under one of these ids whose type differs from its cast throws ClassCastException
        // here; an id absent from the layout leaves that field null.
        super(c, root, 0, (android.view.View) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.view.View) b[5], (androidx.recyclerview.widget.RecyclerView) b[6], (android.widget.EditText) b[7], (android.widget.TextView) b[8], (android.view.View) b[9]);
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
        // No variables exist for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
