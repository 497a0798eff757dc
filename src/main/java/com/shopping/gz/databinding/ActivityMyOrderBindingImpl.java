/*
 * Locates the back control, tab strip and pager of the order screen through a three-entry id table
 * and passes them to the base class. No variables or listeners are set up, so the binding
 * lifecycle methods do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class ActivityMyOrderBindingImpl extends ActivityMyOrderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.fragments, 3);
    }

    public ActivityMyOrderBindingImpl(DataBindingComponent c, View root) {
        // Four slots: the three mapped views occupy indexes 1 to 3.
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private ActivityMyOrderBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.view.View) b[1], (com.ogaclejapan.smarttablayout.SmartTabLayout) b[2], (androidx.viewpager.widget.ViewPager) b[3]);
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
