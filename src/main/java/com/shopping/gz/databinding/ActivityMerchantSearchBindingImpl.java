/*
 * Maps the five identified views of the merchant search layout into typed fields and routes a tap
 * on the back control to the presenter. The id table fills slots 1 to 5, the private constructor
 * casts them in field order, and only slot 2 gets a click listener, which reports source id 1. No
 * data is bound, so the lifecycle methods are empty.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;
import com.shopping.gz.activities.MerchantSearchActivity;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityMerchantSearchBindingImpl extends ActivityMerchantSearchBinding implements OnClickListener.Listener {
    /**
     * Slot numbers here must agree with the casts in the private constructor; for example, slot 5
     * is cast to RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search_content, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.commodity, 5);
    }

    public ActivityMerchantSearchBindingImpl(DataBindingComponent c, View root) {
        // Six slots hold the mapped views at indexes 1 to 5.
        this(c, root, mapBindings(c, root, 6, null, sViewsWithIds));
    }

    private ActivityMerchantSearchBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // The same slot 2 view is both the back field and the one clickable view.
        super(c, root, 0, (View) b[2], (EditText) b[3], (RecyclerView) b[5], (SmartRefreshLayout) b[4], (ImageView) b[1]);
        setRootTag(root);
        ((View) b[2]).setOnClickListener(new OnClickListener(this, 1));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter id is accepted, and a wrong type for it fails at the cast.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((MerchantSearchActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(MerchantSearchActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Without a presenter, taps do nothing.
        if (mPresenter == null) return;
        // Only source id 1 is handled, and it maps to back().
        switch (sourceId) {
            case 1: mPresenter.back(); break;
        }
    }
}
