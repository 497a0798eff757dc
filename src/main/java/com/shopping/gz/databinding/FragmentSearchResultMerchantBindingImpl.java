/*
 * Maps one tagged child, the result list, into slot 1 and takes the refresh layout from slot 0. It
 * binds no variables, so setVariable refuses every id.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.R;

public class FragmentSearchResultMerchantBindingImpl extends FragmentSearchResultMerchantBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.result, 1);
    }

    public FragmentSearchResultMerchantBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 2, null, sViewsWithIds));
    }

    private FragmentSearchResultMerchantBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // refresh comes from slot 0, the layout root, which is why the id table needs only result
        // and mapBindings only two slots.
        super(c, root, 0, (RecyclerView) b[1], (SmartRefreshLayout) b[0]);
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
