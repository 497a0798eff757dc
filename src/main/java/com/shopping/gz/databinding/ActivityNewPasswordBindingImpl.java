/*
 * Binds the new password layout: the id table fills slots 1 to 4, the first two become the
 * password fields, and slots 3 and 4 each get a click listener tagged with their slot number.
 * _internalCallbackOnClick turns those numbers into back() or sure() on the presenter, which must
 * be set first.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityNewPasswordBindingImpl extends ActivityNewPasswordBinding implements OnClickListener.Listener {
    /**
     * Slots 3 and 4 have no field and are reached only through their listeners.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.password, 1);
        sViewsWithIds.put(R.id.passwordConfirm, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.sure, 4);
    }

    public ActivityNewPasswordBindingImpl(DataBindingComponent c, View root) {
        // Five slots hold the four mapped views at indexes 1 to 4.
        this(c, root, mapBindings(c, root, 5, null, sViewsWithIds));
    }

    private ActivityNewPasswordBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.EditText) b[1], (android.widget.EditText) b[2]);
        // The source id equals the slot index, so a tap on slot 4 arrives as sourceId 4; both
        // slots must hold views, or the call throws NullPointerException.
        for (int i : new int[]{3, 4}) ((View) b[i]).setOnClickListener(new OnClickListener(this, i));
        // Links the root view back to this binding.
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
        // Only the presenter id is accepted; other ids return false so the caller knows this
        // layout does not use them.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.activities.NewPasswordActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.NewPasswordActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // With no presenter set, a tap has no effect.
        if (mPresenter == null) return;
        // Source ids other than 3 and 4 fall through without a call.
        switch (sourceId) {
            case 3: mPresenter.back(); break;
            case 4: mPresenter.sure(); break;
        }
    }
}
