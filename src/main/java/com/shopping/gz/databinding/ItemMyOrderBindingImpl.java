/*
 * Extends ViewDataBinding directly, holds no views and never calls mapBindings. It only tags the
 * root, reports nothing pending and refuses every variable id.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMyOrderBindingImpl extends ViewDataBinding {
    public ItemMyOrderBindingImpl(DataBindingComponent c, View root) {
        super(c, root, 0);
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
