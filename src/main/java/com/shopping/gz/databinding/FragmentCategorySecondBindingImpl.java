/*
 * Concrete binding whose one RecyclerView is the layout's root itself, since no child view is
 * looked up by id; there is no data to bind, so the update hooks are empty.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.shopping.gz.R;

public class FragmentCategorySecondBindingImpl extends FragmentCategorySecondBinding {
    /**
     * Stays empty, as the static block adds no ids, so mapBindings maps no child view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public FragmentCategorySecondBindingImpl(DataBindingComponent c, View root) {
        // One slot, which holds the root.
        this(c, root, mapBindings(c, root, 1, null, sViewsWithIds));
    }

    private FragmentCategorySecondBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // The root is cast to RecyclerView, so the layout's top-level view must be one.
        super(c, root, 0, (RecyclerView) b[0]);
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
