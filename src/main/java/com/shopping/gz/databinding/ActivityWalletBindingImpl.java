/*
 * Maps eleven wallet view ids to slots 1 to 11 and passes them to the base class in the same
 * order, so slot number and argument position line up. It attaches no listeners and binds no data.
 * invalidateAll and executeBindings do nothing, and hasPendingBindings reports no pending work.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.available, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.can_withdraw, 4);
        sViewsWithIds.put(R.id.confirm, 5);
        sViewsWithIds.put(R.id.lock, 6);
        sViewsWithIds.put(R.id.money, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.total, 9);
        sViewsWithIds.put(R.id.tv_cash, 10);
        sViewsWithIds.put(R.id.tv_low, 11);
    }
    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, so the highest index, 11, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // during construction. For example, slot 7 must be an EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        // Tags the root with this binding so the binding can be looked up from the view later.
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
