/*
 * Builds the leader board view holder from an inflated root. A static id table tells the library's
 * view mapper which array slot each view goes into, and the private constructor casts those slots
 * into the typed fields. No variables or expressions are bound, so the binding lifecycle methods
 * do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class ActivityLeaderBoardBindingImpl extends ActivityLeaderBoardBinding {
    /**
     * Maps each layout view id to its slot in the bindings array; slot numbers must match the
     * indexes cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.leader_board, 4);
        sViewsWithIds.put(R.id.total, 5);
    }
    public ActivityLeaderBoardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 6 is one more than the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLeaderBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable data is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]);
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
        // Answers true for any id but stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
    }
}
