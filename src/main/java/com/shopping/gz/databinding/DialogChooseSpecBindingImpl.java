/*
 * Maps the eight dialog view ids to slots 1 to 8 in the order the base constructor expects, hands
 * the views over and tags the root. It adds no listeners, variables or deferred bindings, so
 * hasPendingBindings always reports false.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class DialogChooseSpecBindingImpl extends DialogChooseSpecBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.price, 1);
        sViewsWithIds.put(R.id.specs, 2);
        sViewsWithIds.put(R.id.minus, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.plus, 5);
        sViewsWithIds.put(R.id.cancel, 6);
        sViewsWithIds.put(R.id.add, 7);
        sViewsWithIds.put(R.id.buy, 8);
    }

    public DialogChooseSpecBindingImpl(DataBindingComponent c, View root) {
        // Nine slots, so the highest index, 8, fits.
        this(c, root, mapBindings(c, root, 9, null, sViewsWithIds));
    }

    private DialogChooseSpecBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // The count view is cast to EditText and specs to RadioGroup. The layout must use those
        // types, or construction throws.
        super(c, root, 0, (TextView) b[1], (RadioGroup) b[2], (View) b[3], (EditText) b[4], (View) b[5], (View) b[6], (View) b[7], (View) b[8]);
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
        // This layout declares no variables, so every id is refused.
        return false;
    }
}
