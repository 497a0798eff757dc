/*
 * Looks up the back view, list and refresh layout of the third category screen and hands them to
 * the base binding. No listeners, variables or bound values exist, so the other overrides do no
 * work.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.R;

public class ActivityCategoryThirdBindingImpl extends ActivityCategoryThirdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.commodity, 2);
        sViewsWithIds.put(R.id.refresh, 3);
    }

    public ActivityCategoryThirdBindingImpl(DataBindingComponent c, View root) {
        // Array size 4 is one more than the highest slot, 3; no id is mapped to slot 0.
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private ActivityCategoryThirdBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (View) b[1], (RecyclerView) b[2], (SmartRefreshLayout) b[3]);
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
        // No variable is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
