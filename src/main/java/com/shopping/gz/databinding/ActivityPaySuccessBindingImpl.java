/*
 * Resolves the eight payment-result views into slots 1 to 8, hands them to the abstract fields,
 * and puts click listeners on the back view and the action text. Those clicks go through
 * _internalCallbackOnClick to the presenter by source id. Nothing is bound to expressions, so
 * invalidateAll and executeBindings do nothing.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding implements OnClickListener.Listener {
    /**
     * Ids map to slots 1 to 8 in the same order as the abstract constructor's view parameters.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.payWay, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.result, 4);
        sViewsWithIds.put(R.id.action, 5);
        sViewsWithIds.put(R.id.reason, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.groupSuccess, 8);
    }

    public ActivityPaySuccessBindingImpl(DataBindingComponent c, View root) {
        // Nine slots: eight ids in 1 to 8 plus an unread slot 0.
        this(c, root, mapBindings(c, root, 9, null, sViewsWithIds));
    }

    private ActivityPaySuccessBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Slot order must match the abstract constructor; the listeners that follow are numbered 1
        // for back in slot 1 and 2 for the action text in slot 5.
        super(c, root, 0, (android.view.View) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.view.View) b[6], (android.widget.ImageView) b[7], (android.view.View) b[8]);
        ((View) b[1]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[5]).setOnClickListener(new OnClickListener(this, 2));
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
        // Only presenter is accepted; other ids return false.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.activities.PaySuccessActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.PaySuccessActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // No presenter means taps are ignored.
        if (mPresenter == null) return;
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            // Source id 2 comes from the action text in slot 5, so a tap on it calls order().
            case 2: mPresenter.order(); break;
        }
    }
}
