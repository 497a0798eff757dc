/*
 * Concrete binding that finds the dialog's three views by resource id and hands them to the
 * abstract parent. The layout has no variables or expressions, so the update hooks do nothing and
 * report nothing pending.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class DialogRecordEditBindingImpl extends DialogRecordEditBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
     * root, so the ids take 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collection, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    public DialogRecordEditBindingImpl(DataBindingComponent c, View root) {
        // Four slots, root plus three views; the size must be one more than the highest index in
        // sViewsWithIds.
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private DialogRecordEditBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.view.View) b[1], (android.view.View) b[2], (android.view.View) b[3]);
        // Tags the root view with this binding so a later binding lookup on that view returns this
        // object.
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
