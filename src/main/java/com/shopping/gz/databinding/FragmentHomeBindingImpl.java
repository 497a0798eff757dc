package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.location, 1);
        sViewsWithIds.put(R.id.city, 2);
        sViewsWithIds.put(R.id.searchContent, 3);
        sViewsWithIds.put(R.id.notice, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.banner2, 7);
        sViewsWithIds.put(R.id.category, 8);
        sViewsWithIds.put(R.id.commodity, 9);
        sViewsWithIds.put(R.id.goTop, 10);
    }

    public FragmentHomeBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 11, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.view.View) b[1], (android.widget.TextView) b[2], (android.view.View) b[3], (android.view.View) b[4], (com.scwang.smartrefresh.layout.SmartRefreshLayout) b[5], (com.shopping.gz.utils.view.ObservableScrollView) b[6], (com.stx.xhb.androidx.XBanner) b[7], (androidx.recyclerview.widget.RecyclerView) b[8], (androidx.recyclerview.widget.RecyclerView) b[9], (android.view.View) b[10]);
        ((View) b[2]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[10]).setOnClickListener(new OnClickListener(this, 2));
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
        if (variableId != 1) return false;
        setPresenter((com.shopping.gz.fragments.HomeFragment.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.fragments.HomeFragment.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (mPresenter == null) return;
        switch (sourceId) {
            case 1: mPresenter.location(); break;
            case 2: mPresenter.top(); break;
        }
    }
}
