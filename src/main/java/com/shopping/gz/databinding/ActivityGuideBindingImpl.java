/*
 * Binds the guide screen: it finds the enter view by id only to attach a click listener, keeps no
 * view fields, and calls the presenter's enter method on a tap. Nothing is bound from data.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityGuideBindingImpl extends ActivityGuideBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.enter, 1);
    }

    public ActivityGuideBindingImpl(DataBindingComponent c, View root) {
        // Size 2 gives slot 1 to the single id; no id is mapped to slot 0.
        this(c, root, mapBindings(c, root, 2, null, sViewsWithIds));
    }

    private ActivityGuideBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0);
        // The one-element loop registers slot 1 with source id 1, which matches the single switch
        // case.
        for (int i : new int[]{1}) ((View) b[i]).setOnClickListener(new OnClickListener(this, i));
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
        // Other ids are refused with false.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.activities.GuideActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.GuideActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Without a presenter the tap is ignored.
        if (mPresenter == null) return;
        switch (sourceId) {
            case 1: mPresenter.enter(); break;
        }
    }
}
