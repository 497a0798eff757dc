/*
 * Concrete binding that finds the tab strip and the pager by id and passes them to the parent with
 * typed casts. The layout binds no data, so the update hooks are empty and setVariable rejects
 * every id.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.shopping.gz.R;

public class FragmentDiscoverTwoLayoutBindingImpl extends FragmentDiscoverTwoLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tab takes slot 1 and fragments slot 2; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.fragments, 2);
    }

    public FragmentDiscoverTwoLayoutBindingImpl(DataBindingComponent c, View root) {
        // Three slots: root plus the two mapped views.
        this(c, root, mapBindings(c, root, 3, null, sViewsWithIds));
    }

    private FragmentDiscoverTwoLayoutBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Both casts throw if the views with ids tab and fragments are not a SmartTabLayout and a
        // ViewPager.
        super(c, root, 0, (SmartTabLayout) b[1], (ViewPager) b[2]);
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
