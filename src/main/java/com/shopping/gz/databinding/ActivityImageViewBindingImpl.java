/*
 * Wraps a layout whose only bound view is an image, with no id map, no listeners and no variables.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;


public class ActivityImageViewBindingImpl extends ActivityImageViewBinding {

    public ActivityImageViewBindingImpl(DataBindingComponent c, View root) {
        // With no id map, the single-slot array holds only slot 0, which the constructor casts to
        // ImageView; any other view type there throws ClassCastException.
        this(c, root, mapBindings(c, root, 1, null, null));
    }

    private ActivityImageViewBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (ImageView) b[0]);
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
