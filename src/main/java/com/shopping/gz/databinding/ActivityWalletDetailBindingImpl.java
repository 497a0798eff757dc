/*
 * Finds the back image, the details list and the title text in an inflated layout by id and hands
 * them to the base class. No listeners or variables are bound, so after construction the binding
 * only holds these three views.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class ActivityWalletDetailBindingImpl extends ActivityWalletDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.details, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    public ActivityWalletDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, so indices 1 to 3 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityWalletDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        // Root tagging lets the binding be retrieved from the root view later.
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
        return true;
    }

    @Override
    protected void executeBindings() {
    }
}
