/*
 * Concrete binding that locates the share dialog's three views by id and passes them up; it has no
 * variables or expressions, so invalidation and execution do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class DialogShareBindingImpl extends DialogShareBinding {
    /**
     * Slot numbers 1 to 3 line up with the b[1] to b[3] reads in the private constructor; slot 0
     * is the root's.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.wechat, 1);
        sViewsWithIds.put(R.id.moments, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    public DialogShareBindingImpl(DataBindingComponent c, View root) {
        // Four slots: root plus three mapped views.
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private DialogShareBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (View) b[1], (View) b[2], (View) b[3]);
        // Tags the root so this binding can be recovered from the view.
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
