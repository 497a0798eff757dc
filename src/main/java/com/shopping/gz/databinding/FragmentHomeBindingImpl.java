package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.R;
import com.shopping.gz.fragments.HomeFragment;
import com.shopping.gz.generated.callback.OnClickListener;
import com.shopping.gz.utils.view.ObservableScrollView;
import com.stx.xhb.androidx.XBanner;

/**
 * Concrete binding for the home fragment. It finds ten views by id, passes them to the parent in
 * parameter order and wires clicks on the city label and the go-top view to the presenter. Each
 * click carries a source id that _internalCallbackOnClick turns into a presenter call. setVariable
 * accepts only the presenter id, and clicks are dropped until a presenter is set.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {
    /**
     * Slots 1 to 10 follow the parent constructor's parameter order, from location through goTop.
     */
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
        // Eleven slots: the root at 0 and ten mapped views.
        this(c, root, mapBindings(c, root, 11, null, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // The city label at slot 2 gets click source 1 and goTop at slot 10 gets source 2; the
        // location view at slot 1 gets no listener here, so tapping the city text is what reaches
        // location().
        super(c, root, 0, (View) b[1], (TextView) b[2], (View) b[3], (View) b[4], (SmartRefreshLayout) b[5], (ObservableScrollView) b[6], (XBanner) b[7], (RecyclerView) b[8], (RecyclerView) b[9], (View) b[10]);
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
        // Only the presenter id is accepted; any other id returns false and changes nothing.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((HomeFragment.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(HomeFragment.Presenter presenter) {
        // Plain assignment; later clicks read the new value directly.
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A click before any presenter is set does nothing.
        if (mPresenter == null) return;
        // Source 1 is the city label, which calls location(), and source 2 is goTop, which calls
        // top(); any other id falls through and does nothing.
        switch (sourceId) {
            case 1: mPresenter.location(); break;
            case 2: mPresenter.top(); break;
        }
    }
}
