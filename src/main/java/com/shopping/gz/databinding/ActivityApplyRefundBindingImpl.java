/*
 * Fills the refund form's twelve fields from mapped slots and routes five clicks to the presenter:
 * back, the three picture slots and commit. The goods summary, spinner and reason views get no
 * listener here. commit is mapped only for its click and has no field. Each click is dropped until
 * setPresenter stores a presenter.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityApplyRefundBindingImpl extends ActivityApplyRefundBinding implements OnClickListener.Listener {
    /**
     * Thirteen ids map to slots 1 to 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.norm, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.total, 7);
        sViewsWithIds.put(R.id.reasonType, 8);
        sViewsWithIds.put(R.id.reason, 9);
        sViewsWithIds.put(R.id.img1, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.img3, 12);
        sViewsWithIds.put(R.id.commit, 13);
    }

    public ActivityApplyRefundBindingImpl(DataBindingComponent c, View root) {
        // Size 14 covers root slot 0 plus slots 1 to 13.
        this(c, root, mapBindings(c, root, 14, null, sViewsWithIds));
    }

    private ActivityApplyRefundBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Each slot is cast to the view type its field declares, so a changed view type in the
        // layout fails here at construction.
        super(c, root, 0, (android.view.View) b[1], (android.widget.ImageView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (org.angmarch.views.NiceSpinner) b[8], (android.widget.EditText) b[9], (android.widget.ImageView) b[10], (android.widget.ImageView) b[11], (android.widget.ImageView) b[12]);
        ((View) b[1]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[10]).setOnClickListener(new OnClickListener(this, 2));
        ((View) b[11]).setOnClickListener(new OnClickListener(this, 3));
        ((View) b[12]).setOnClickListener(new OnClickListener(this, 4));
        ((View) b[13]).setOnClickListener(new OnClickListener(this, 5));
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
        // Other variable ids return false and leave mPresenter untouched.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.activities.ApplyRefundActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.ApplyRefundActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Nothing happens until a presenter has been set.
        if (mPresenter == null) return;
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            // Tag 2 comes from slot 10 (img1), so img1 reaches its own handler, while commit in
            // slot 13 arrives as tag 5.
            case 2: mPresenter.img1(); break;
            case 3: mPresenter.img2(); break;
            case 4: mPresenter.img3(); break;
            case 5: mPresenter.commit(); break;
        }
    }
}
