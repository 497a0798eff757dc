/*
 * Maps three tagged views into slots 1 to 3 of the bindings array and passes the two flow layouts
 * to the base class. It also wires the clear view to a click callback that forwards to the
 * presenter's clearHistory. setVariable handles only the presenter, and executeBindings binds
 * nothing, so the presenter is read only when a click arrives.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.fragments.SearchHistoryFragment;
import com.shopping.gz.generated.callback.OnClickListener;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentSearchHistoryBindingImpl extends FragmentSearchHistoryBinding implements OnClickListener.Listener {
    /**
     * Each value is the view's slot in the array that mapBindings fills; slot 0 is the root, so 4
     * slots cover these three ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hot, 1);
        sViewsWithIds.put(R.id.history, 2);
        sViewsWithIds.put(R.id.clear, 3);
    }

    public FragmentSearchHistoryBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 4, null, sViewsWithIds));
    }

    private FragmentSearchHistoryBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Slots 1 and 2 become fields; slot 3, clear, has no field and only receives the click
        // listener below with source id 1.
        super(c, root, 0, (TagFlowLayout) b[1], (TagFlowLayout) b[2]);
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
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((SearchHistoryFragment.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(SearchHistoryFragment.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Taps before setPresenter, or after it is set to null, are dropped.
        if (mPresenter == null) return;
        mPresenter.clearHistory();
    }
}
