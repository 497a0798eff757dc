/*
 * Binds the first category screen: five views found by id become typed fields of the base binding,
 * and taps on the back view reach the presenter given through setPresenter or setVariable. No data
 * expressions exist, so the refresh methods do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.R;
import com.shopping.gz.activities.CategoryFirstActivity;
import com.shopping.gz.generated.callback.OnClickListener;
import com.youth.banner.Banner;

public class ActivityCategoryFirstBindingImpl extends ActivityCategoryFirstBinding implements OnClickListener.Listener {
    /**
     * Maps each layout id to its slot in the array that mapBindings fills; no id uses slot 0, so
     * the array of 6 covers slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.category, 3);
        sViewsWithIds.put(R.id.commodity, 4);
        sViewsWithIds.put(R.id.refresh, 5);
    }

    public ActivityCategoryFirstBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 6, null, sViewsWithIds));
    }

    private ActivityCategoryFirstBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Slot 1 is the back view; its listener carries source id 1, the only source id this class
        // can receive.
        super(c, root, 0, (View) b[1], (Banner) b[2], (RecyclerView) b[3], (RecyclerView) b[4], (SmartRefreshLayout) b[5]);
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
        // Other ids return false so the caller knows the value was not taken.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((CategoryFirstActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(CategoryFirstActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId needs no check because only the back view has this listener; taps before a
        // presenter is set are dropped.
        if (mPresenter == null) return;
        mPresenter.back();
    }
}
