/*
 * Concrete binding that reads the discover layout's views, sets the root as top and wires a click
 * on the search view to the presenter. setVariable accepts only the presenter id; a click that
 * arrives before a presenter is set is dropped.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.R;
import com.shopping.gz.fragments.DiscoverFragment;
import com.shopping.gz.generated.callback.OnClickListener;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding implements OnClickListener.Listener {
    /**
     * merchant 1, refresh 2, search 3; search has a slot only so its click can be wired and gets
     * no field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.merchant, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.search, 3);
    }

    public FragmentDiscoverBindingImpl(DataBindingComponent c, View root) {
        // Four slots: root plus three mapped views.
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private FragmentDiscoverBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // top is slot 0, the root view; the search view at slot 3 gets a listener built with this
        // binding and source id 1, and the constructor is the only place this wiring happens.
        super(c, root, 0, (View) b[0], (RecyclerView) b[1], (SmartRefreshLayout) b[2]);
        ((View) b[3]).setOnClickListener(new OnClickListener(this, 1));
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
        // Any id other than presenter is refused with false, and the object is left unchanged.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        // A value that is not a DiscoverFragment.Presenter throws ClassCastException here.
        setPresenter((DiscoverFragment.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(DiscoverFragment.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Search is the only wired source, so sourceId is not checked; with no presenter set, the
        // click does nothing.
        if (mPresenter == null) return;
        mPresenter.search();
    }
}
