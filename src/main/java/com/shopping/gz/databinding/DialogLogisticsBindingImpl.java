/*
 * Maps the info, traces and close view ids to slots 1 to 3, casts them to the types the base class
 * expects and tags the root. No listener is attached to close here, and no variables or bindings
 * are processed.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class DialogLogisticsBindingImpl extends DialogLogisticsBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.info, 1);
        sViewsWithIds.put(R.id.traces, 2);
        sViewsWithIds.put(R.id.close, 3);
    }

    public DialogLogisticsBindingImpl(DataBindingComponent c, View root) {
        // Four slots, so indices 1 to 3 fit.
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private DialogLogisticsBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.TextView) b[1], (android.widget.TextView) b[2], (android.view.View) b[3]);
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
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
