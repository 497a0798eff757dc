/*
 * Finds the one list view in the inflated dialog layout by id, passes it to the base class and
 * tags the root with this binding. There are no variables, listeners or bindings, so the remaining
 * overrides do nothing and report nothing pending.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class DialogCommodityParameterBindingImpl extends DialogCommodityParameterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 1);
    }

    public DialogCommodityParameterBindingImpl(DataBindingComponent c, View root) {
        // Two slots, so index 1 fits.
        this(c, root, mapBindings(c, root, 2, null, sViewsWithIds));
    }

    private DialogCommodityParameterBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (RecyclerView) b[1]);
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
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because none are declared.
        return false;
    }
}
