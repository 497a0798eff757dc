/*
 * Resolves the six search-screen views into slots 1 to 6 and hands them to the abstract fields; it
 * attaches no listeners and binds no expressions, so the other overrides do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.searchBtn, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.commodity, 5);
        sViewsWithIds.put(R.id.merchant, 6);
    }

    public ActivitySearchBindingImpl(DataBindingComponent c, View root) {
        // Seven slots for six ids; slot 0 is never read.
        this(c, root, mapBindings(c, root, 7, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Casts follow slot order; a view of another type under one of these ids throws
        // ClassCastException.
        super(c, root, 0, (View) b[1], (EditText) b[2], (View) b[3], (View) b[4], (TextView) b[5], (TextView) b[6]);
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
        // No variables are declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
