/*
 * Puts the back view in slot 1 and sets the root tag; it attaches no listeners and binds no
 * expressions.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class ActivityBusChatListBindingImpl extends ActivityBusChatListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // back is the only mapped id, and it lands in slot 1.
        sViewsWithIds.put(R.id.back, 1);
    }
    public ActivityBusChatListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 holds root slot 0 and back in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityBusChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings has no work to do.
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
