/*
 * Finds the amount, wx, pay and close views by id, casts them for the base class and tags the
 * root. The wx view must be a CompoundButton in the layout because it is cast to that type.
 * Nothing else is bound or listened to.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class DialogPayBindingImpl extends DialogPayBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.amount, 1);
        sViewsWithIds.put(R.id.wx, 2);
        sViewsWithIds.put(R.id.pay, 3);
        sViewsWithIds.put(R.id.close, 4);
    }

    public DialogPayBindingImpl(DataBindingComponent c, View root) {
        // Five slots, so index 4 fits.
        this(c, root, mapBindings(c, root, 5, null, sViewsWithIds));
    }

    private DialogPayBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.TextView) b[1], (android.widget.CompoundButton) b[2], (android.view.View) b[3], (android.view.View) b[4]);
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
        // Refuses every variable id, as the layout declares none.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
