/*
 * Resolves seven views into slots 1 to 7, passes the first five to the abstract fields, and gives
 * click listeners to back, getCode and sure. Each click is numbered with its view's slot, and
 * _internalCallbackOnClick turns that number into a presenter call. No expressions are bound, so
 * invalidateAll and executeBindings are empty.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {
    /**
     * Slots 1 to 5 follow the abstract constructor's order; 6 and 7 exist only so back and sure
     * can get listeners.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.phone, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.getCode, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.sure, 7);
    }

    public ActivityRegisterBindingImpl(DataBindingComponent c, View root) {
        // Eight slots for seven ids; slot 0 is never read.
        this(c, root, mapBindings(c, root, 8, null, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.TextView) b[1], (android.widget.EditText) b[2], (android.widget.EditText) b[3], (android.widget.TextView) b[4], (android.widget.EditText) b[5]);
        // Loop order does not matter, since each listener's source id is its slot: back sends 6,
        // getCode 4, sure 7. The getCode TextView is both a field and a click target.
        for (int i : new int[]{6, 4, 7}) ((View) b[i]).setOnClickListener(new OnClickListener(this, i));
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
        // Other ids return false; a value of another type fails the cast.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.activities.RegisterActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.RegisterActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Without a presenter every tap is ignored.
        if (mPresenter == null) return;
        // Example: tapping the getCode text in slot 4 sends 4 and calls getCode().
        switch (sourceId) {
            case 6: mPresenter.back(); break;
            case 4: mPresenter.getCode(); break;
            case 7: mPresenter.sure(); break;
        }
    }
}
