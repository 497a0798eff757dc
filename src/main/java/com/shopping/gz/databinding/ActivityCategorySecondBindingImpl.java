/*
 * Finds the five views of the second category screen by id and passes them, cast to their types,
 * to the base constructor. No click listeners are set and no variables are accepted, so after
 * construction the binding only gives access to the views.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.R;

public class ActivityCategorySecondBindingImpl extends ActivityCategorySecondBinding {
    /**
     * Slots 1 to 5 follow the order of the base constructor's view parameters, and the cast line
     * depends on that order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.commodity, 4);
        sViewsWithIds.put(R.id.refresh, 5);
    }

    public ActivityCategorySecondBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 6, null, sViewsWithIds));
    }

    private ActivityCategorySecondBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (View) b[1], (TextView) b[2], (RecyclerView) b[3], (RecyclerView) b[4], (SmartRefreshLayout) b[5]);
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
        // Every variable id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
