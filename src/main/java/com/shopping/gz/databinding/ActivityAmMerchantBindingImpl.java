/*
 * Fills slots from layout ids and turns clicks on back, share and enter into presenter calls. Only
 * back, service and wallet become fields. enter and share get listeners only, and service and
 * wallet get no listener here.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;
import com.shopping.gz.activities.AmMerchantActivity;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityAmMerchantBindingImpl extends ActivityAmMerchantBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.enter, 2);
        sViewsWithIds.put(R.id.share, 3);
        sViewsWithIds.put(R.id.service, 4);
        sViewsWithIds.put(R.id.wallet, 5);
    }

    public ActivityAmMerchantBindingImpl(DataBindingComponent c, View root) {
        // Size 6 holds root slot 0 and the five mapped slots.
        this(c, root, mapBindings(c, root, 6, null, sViewsWithIds));
    }

    private ActivityAmMerchantBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Slots 4 and 5 become service and wallet, while slots 2 and 3 are used only for their
        // listeners below.
        super(c, root, 0, (View) b[1], (View) b[4], (View) b[5]);
        setRootTag(root);
        ((View) b[1]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[3]).setOnClickListener(new OnClickListener(this, 2));
        ((View) b[2]).setOnClickListener(new OnClickListener(this, 3));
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
        // Returns false for any other variable id, so the caller knows the value was not taken.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((AmMerchantActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(AmMerchantActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (mPresenter == null) return;
        // Tags differ from slots: share sits in slot 3 with tag 2, and enter sits in slot 2 with
        // tag 3. Changing only one side swaps the actions.
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            case 2: mPresenter.share(); break;
            case 3: mPresenter.enter(); break;
        }
    }
}
