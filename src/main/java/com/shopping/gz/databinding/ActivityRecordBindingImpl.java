/*
 * Resolves the back, record and refresh views into slots 1 to 3 and attaches one click listener,
 * on the back view, that calls the presenter's back(). The RecyclerView and refresh layout get no
 * listeners here. No expressions are bound, so invalidateAll and executeBindings do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityRecordBindingImpl extends ActivityRecordBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.record, 2);
        sViewsWithIds.put(R.id.refresh, 3);
    }

    public ActivityRecordBindingImpl(DataBindingComponent c, View root) {
        // Four slots for three ids; slot 0 is never read.
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private ActivityRecordBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // The back view in slot 1 gets a listener with source id 1, the only case the switch
        // handles.
        super(c, root, 0, (android.view.View) b[1], (androidx.recyclerview.widget.RecyclerView) b[2], (com.scwang.smartrefresh.layout.SmartRefreshLayout) b[3]);
        ((View) b[1]).setOnClickListener(new OnClickListener(this, 1));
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
        // Other ids return false and change nothing.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.activities.RecordActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.RecordActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Taps before setPresenter are dropped.
        if (mPresenter == null) return;
        switch (sourceId) {
            case 1: mPresenter.back(); break;
        }
    }
}
