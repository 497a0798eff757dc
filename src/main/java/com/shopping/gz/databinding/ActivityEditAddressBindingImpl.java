/*
 * Finds the ten address-editing views by id and passes them, cast to their types, to the base
 * binding. No listeners are attached, including on the save view, and no variables are taken, so
 * the other overrides do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.mobile, 4);
        sViewsWithIds.put(R.id.province, 5);
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.area, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.isDefault, 9);
        // Slots 1 to 10 match the base constructor's parameters one to one, and the array size 11
        // leaves slot 0 with no id.
        sViewsWithIds.put(R.id.save, 10);
    }

    public ActivityEditAddressBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 11, null, sViewsWithIds));
    }

    private ActivityEditAddressBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // A layout view whose type differs from its cast, such as a view at isDefault that is not
        // a CheckBox, fails here with ClassCastException.
        super(c, root, 0, (android.view.View) b[1], (android.widget.TextView) b[2], (android.widget.EditText) b[3], (android.widget.EditText) b[4], (android.widget.EditText) b[5], (android.widget.EditText) b[6], (android.widget.EditText) b[7], (android.widget.EditText) b[8], (android.widget.CheckBox) b[9], (android.view.View) b[10]);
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
