/*
 * Resolves eight views: slots 1 to 3 become the tel, wechat and qq fields, and slots 4 to 8 are
 * clickable views with no fields of their own. Each listener sends its slot number, which
 * _internalCallbackOnClick maps to one presenter method. No expressions are bound, so
 * invalidateAll and executeBindings are empty.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivitySecurityBindingImpl extends ActivitySecurityBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tel, 1);
        sViewsWithIds.put(R.id.wechat, 2);
        sViewsWithIds.put(R.id.qq, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.rowTel, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.rowWechat, 7);
        sViewsWithIds.put(R.id.rowQq, 8);
    }

    public ActivitySecurityBindingImpl(DataBindingComponent c, View root) {
        // Nine slots for eight ids; slot 0 is never read.
        this(c, root, mapBindings(c, root, 9, null, sViewsWithIds));
    }

    private ActivitySecurityBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.widget.TextView) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3]);
        // Source id equals slot, so back sends 4, rowTel 5, the password view 6, rowWechat 7 and
        // rowQq 8; a tap on rowTel calls changeTel().
        for (int i : new int[]{4, 5, 6, 7, 8}) ((View) b[i]).setOnClickListener(new OnClickListener(this, i));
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
        // Other ids return false without touching the presenter.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.activities.SecurityActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.SecurityActivity.Presenter presenter) {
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
            case 4: mPresenter.back(); break;
            case 5: mPresenter.changeTel(); break;
            case 6: mPresenter.password(); break;
            case 7: mPresenter.wechat(); break;
            case 8: mPresenter.qq(); break;
        }
    }
}
