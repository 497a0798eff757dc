/*
 * Finds the main screen's tab bar and pager in the inflated layout through a two-entry id table
 * and hands them to the base class. Nothing else is bound, so the lifecycle methods do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.fragments, 2);
    }

    public ActivityMainBindingImpl(DataBindingComponent c, View root) {
        // Three slots cover the two mapped ids at indexes 1 and 2.
        this(c, root, mapBindings(c, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (devlight.io.library.ntb.NavigationTabBar) b[1], (androidx.viewpager.widget.ViewPager) b[2]);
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
