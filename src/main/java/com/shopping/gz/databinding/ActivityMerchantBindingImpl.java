/*
 * Wires the merchant page layout to typed fields and click callbacks. The id table assigns ten
 * views to slots, the private constructor casts eight of them into fields, and three views get
 * listeners. Unlike the login binding, the listener source ids are not slot numbers: slot 1
 * reports 1, slot 8 reports 2 and slot 3 reports 3. _internalCallbackOnClick turns those ids into
 * presenter calls, which need a presenter set first.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import devlight.io.library.ntb.NavigationTabBar;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;
import com.shopping.gz.activities.MerchantActivity;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityMerchantBindingImpl extends ActivityMerchantBinding implements OnClickListener.Listener {
    /**
     * Slots 1 and 3 have no field; they are reached only through their click listeners.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.search_content, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.collection_count, 7);
        sViewsWithIds.put(R.id.collection, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.fragments, 10);
    }

    public ActivityMerchantBindingImpl(DataBindingComponent c, View root) {
        // Eleven slots hold the ten mapped views at indexes 1 to 10.
        this(c, root, mapBindings(c, root, 11, null, sViewsWithIds));
    }

    private ActivityMerchantBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Slots are passed in field order, so slot 10 becomes fragments and slot 9 becomes tabs.
        super(c, root, 0, (EditText) b[2], (ViewPager) b[10], (NavigationTabBar) b[9], (ImageView) b[5], (ImageView) b[4], (TextView) b[6], (TextView) b[7], (TextView) b[8]);
        // Links the root view back to this binding before the listeners are attached.
        setRootTag(root);
        ((View) b[1]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[8]).setOnClickListener(new OnClickListener(this, 2));
        ((View) b[3]).setOnClickListener(new OnClickListener(this, 3));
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
        // Refuses any id other than presenter, so the caller can tell the variable is not part of
        // this layout.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((MerchantActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(MerchantActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Clicks that arrive before a presenter is set are dropped.
        if (mPresenter == null) return;
        // Source id 2 comes from the view in slot 8, which is also the collection field, so
        // tapping it calls collection().
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            case 2: mPresenter.collection(); break;
            case 3: mPresenter.search(); break;
        }
    }
}
