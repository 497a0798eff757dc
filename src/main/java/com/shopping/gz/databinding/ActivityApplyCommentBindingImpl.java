/*
 * Maps the comment form's views into slots and routes clicks on back, the three pictures and
 * commit to the presenter. Slots 5 to 7 get no listener. commit sits in slot 8 but has no field. A
 * presenter must be set before clicks do anything.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityApplyCommentBindingImpl extends ActivityApplyCommentBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.img1, 2);
        sViewsWithIds.put(R.id.img2, 3);
        sViewsWithIds.put(R.id.img3, 4);
        sViewsWithIds.put(R.id.picCount, 5);
        sViewsWithIds.put(R.id.comment, 6);
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.commit, 8);
    }

    public ActivityApplyCommentBindingImpl(DataBindingComponent c, View root) {
        // Nine slots: root slot 0 plus the ids mapped to slots 1 through 8.
        this(c, root, mapBindings(c, root, 9, null, sViewsWithIds));
    }

    private ActivityApplyCommentBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Slots 1 to 7 are cast to their declared view types. If the layout has a different type
        // at any of these ids, construction fails with a ClassCastException.
        super(c, root, 0, (android.view.View) b[1], (android.widget.ImageView) b[2], (android.widget.ImageView) b[3], (android.widget.ImageView) b[4], (android.widget.TextView) b[5], (android.widget.EditText) b[6], (android.widget.RatingBar) b[7]);
        ((View) b[1]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[2]).setOnClickListener(new OnClickListener(this, 2));
        ((View) b[3]).setOnClickListener(new OnClickListener(this, 3));
        ((View) b[4]).setOnClickListener(new OnClickListener(this, 4));
        ((View) b[8]).setOnClickListener(new OnClickListener(this, 5));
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
        // Only presenter is accepted; any other id returns false.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.ApplyCommentActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.ApplyCommentActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Clicks that arrive before setPresenter are ignored.
        if (mPresenter == null) return;
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            case 2: mPresenter.img1(); break;
            case 3: mPresenter.img2(); break;
            case 4: mPresenter.img3(); break;
            // commit is tag 5 although it lives in slot 8, so tag numbers are independent of
            // slots.
            case 5: mPresenter.commit(); break;
        }
    }
}
