/*
 * Fills a seven-slot bindings array from the id table and passes slots 1 to 6 to the base class.
 * The three sort labels and the show-mode image get click callbacks whose source ids equal their
 * slot numbers. Each click returns to _internalCallbackOnClick, which picks the presenter method
 * by source id. setVariable accepts only the presenter, and no expressions are bound.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.R;
import com.shopping.gz.fragments.SearchResultCommodityFragment;
import com.shopping.gz.generated.callback.OnClickListener;

public class FragmentSearchResultCommodityBindingImpl extends FragmentSearchResultCommodityBinding implements OnClickListener.Listener {
    /**
     * Values are slot indexes, and slot 0 is the root, so mapBindings is told 7 slots for these
     * six ids; a new view needs an entry here, a higher count and a matching cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sortDefault, 1);
        sViewsWithIds.put(R.id.sortSale, 2);
        sViewsWithIds.put(R.id.sortPrice, 3);
        sViewsWithIds.put(R.id.showMode, 4);
        sViewsWithIds.put(R.id.result, 5);
        sViewsWithIds.put(R.id.refresh, 6);
    }

    public FragmentSearchResultCommodityBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 7, null, sViewsWithIds));
    }

    private FragmentSearchResultCommodityBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (TextView) b[1], (TextView) b[2], (TextView) b[3], (ImageView) b[4], (RecyclerView) b[5], (SmartRefreshLayout) b[6]);
        ((View) b[1]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[2]).setOnClickListener(new OnClickListener(this, 2));
        ((View) b[3]).setOnClickListener(new OnClickListener(this, 3));
        ((View) b[4]).setOnClickListener(new OnClickListener(this, 4));
        // Only slots 1 to 4 received listeners, so result and refresh never reach the click
        // switch.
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
        // Any other variable id returns false, so the caller knows the variable was not taken.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((SearchResultCommodityFragment.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(SearchResultCommodityFragment.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (mPresenter == null) return;
        // Example: tapping sortPrice sends source id 3, which calls sortPrice(); an id outside 1
        // to 4 matches no case and nothing is called.
        switch (sourceId) {
            case 1: mPresenter.sortDefault(); break;
            case 2: mPresenter.sortSale(); break;
            case 3: mPresenter.sortPrice(); break;
            case 4: mPresenter.showMode(); break;
        }
    }
}
