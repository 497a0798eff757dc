/*
 * Concrete binding in which the root serves as the refresh layout and the two lists are found by
 * id. With no variables or expressions, the update hooks do nothing and setVariable rejects every
 * id.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class FragmentMerchantHomeBindingImpl extends FragmentMerchantHomeBinding {
    /**
     * ad takes slot 1 and commodity slot 2; refresh has no entry because it is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ad, 1);
        sViewsWithIds.put(R.id.commodity, 2);
    }

    public FragmentMerchantHomeBindingImpl(DataBindingComponent c, View root) {
        // Three slots: root plus two mapped lists.
        this(c, root, mapBindings(c, root, 3, null, sViewsWithIds));
    }

    private FragmentMerchantHomeBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // The argument order is ad, commodity, refresh, so b[0] goes last and the root view must
        // be a SmartRefreshLayout.
        super(c, root, 0, (RecyclerView) b[1], (RecyclerView) b[2], (SmartRefreshLayout) b[0]);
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
        return false;
    }
}
