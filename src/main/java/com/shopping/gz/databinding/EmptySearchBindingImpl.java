/*
 * Concrete binding that looks up the view with id shopping and hands it to the parent; the layout
 * binds no data, so every update hook does nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class EmptySearchBindingImpl extends EmptySearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shopping, 1);
    }

    public EmptySearchBindingImpl(DataBindingComponent c, View root) {
        // Two slots: the root at 0 and shopping at 1; without the id in the tree the field is
        // null.
        this(c, root, mapBindings(c, root, 2, null, sViewsWithIds));
    }

    private EmptySearchBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (View) b[1]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
