/*
 * Concrete binding that finds five views by id and passes them to the parent with typed casts for
 * the list, refresh layout and checkbox. The layout has no variables or expressions, so the update
 * hooks do nothing and setVariable rejects every id.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class FragmentCollectionCommodityBindingImpl extends FragmentCollectionCommodityBinding {
    /**
     * Slots 1 to 5 follow the order of the parent constructor's parameters: commodity, refresh,
     * groupManage, all, delete.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.commodity, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.groupManage, 3);
        sViewsWithIds.put(R.id.all, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }

    public FragmentCollectionCommodityBindingImpl(DataBindingComponent c, View root) {
        // Six slots: the root at 0 and five mapped views.
        this(c, root, mapBindings(c, root, 6, null, sViewsWithIds));
    }

    private FragmentCollectionCommodityBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Each cast must match the real view type; for example, a view with id all that is not a
        // CheckBox throws ClassCastException here.
        super(c, root, 0, (androidx.recyclerview.widget.RecyclerView) b[1], (com.scwang.smartrefresh.layout.SmartRefreshLayout) b[2], (android.view.View) b[3], (android.widget.CheckBox) b[4], (android.view.View) b[5]);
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
