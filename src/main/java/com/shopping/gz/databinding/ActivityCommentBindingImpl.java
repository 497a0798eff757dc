/*
 * Finds the seven comment-screen views by id and passes them, cast to their types, to the base
 * binding. It sets no listeners and accepts no variables, so it serves only as typed access to the
 * views.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.all, 2);
        sViewsWithIds.put(R.id.good, 3);
        sViewsWithIds.put(R.id.bad, 4);
        sViewsWithIds.put(R.id.pics, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        // Slot order 1 to 7 matches the base constructor's parameter order. Changing only one side
        // would feed a view to the wrong cast and throw ClassCastException.
        sViewsWithIds.put(R.id.comment, 7);
    }

    public ActivityCommentBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 8, null, sViewsWithIds));
    }

    private ActivityCommentBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (View) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5], (SmartRefreshLayout) b[6], (RecyclerView) b[7]);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No expressions are bound, so nothing is ever pending.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id returns false.
        return false;
    }
}
