/*
 * Binds a layout that exposes nothing. The empty id table leaves mapBindings filling only the root
 * slot, and the array is not read afterwards.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemNoticeSystemBindingImpl extends ItemNoticeSystemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ItemNoticeSystemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }
    private ItemNoticeSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, since no expression in this binding reads a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
    }
}
