/*
 * Turns the inflated login layout into a click-routing binding. The id table fills a 15-slot
 * array, the private constructor casts the first ten slots into fields, and eight clickable views
 * get a listener tagged with their own slot number. When a view is tapped,
 * _internalCallbackOnClick maps that number to one presenter method. The presenter must be set
 * through setPresenter or setVariable first, or the tap is ignored.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {
    /**
     * Slots 11 to 14 hold views that get click listeners but no public field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.skip, 1);
        sViewsWithIds.put(R.id.protocol, 2);
        sViewsWithIds.put(R.id.tel, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.getCode, 5);
        sViewsWithIds.put(R.id.contentContainer, 6);
        sViewsWithIds.put(R.id.loginMode, 7);
        sViewsWithIds.put(R.id.groupCodeLogin, 8);
        sViewsWithIds.put(R.id.forgetPassword, 9);
        sViewsWithIds.put(R.id.read, 10);
        sViewsWithIds.put(R.id.register, 11);
        sViewsWithIds.put(R.id.sure, 12);
        sViewsWithIds.put(R.id.wechat, 13);
        sViewsWithIds.put(R.id.qq, 14);
    }

    public ActivityLoginBindingImpl(DataBindingComponent c, View root) {
        // Fifteen slots cover the fourteen mapped ids at indexes 1 to 14.
        this(c, root, mapBindings(c, root, 15, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.view.View) b[1], (android.widget.TextView) b[2], (android.widget.EditText) b[3], (android.widget.EditText) b[4], (android.widget.TextView) b[5], (com.google.android.material.textfield.TextInputLayout) b[6], (android.widget.TextView) b[7], (android.view.View) b[8], (android.view.View) b[9], (android.widget.CheckBox) b[10]);
        // Each listener carries its slot index as the source id. For example, a tap on the view in
        // slot 7 arrives as sourceId 7 and calls changeMode. Every listed slot must hold a view,
        // because a null entry throws NullPointerException on the call.
        for (int i : new int[]{1, 5, 7, 11, 12, 13, 14, 9}) ((View) b[i]).setOnClickListener(new OnClickListener(this, i));
        // Links the root view back to this binding so the binding can be found again from the
        // view.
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
        // Only the presenter variable is accepted; false tells the caller the id does not belong
        // to this layout.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        // A value of another type fails here with ClassCastException.
        setPresenter((com.shopping.gz.activities.LoginActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.LoginActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A tap before any presenter is set, or after it is cleared with null, does nothing.
        if (mPresenter == null) return;
        // Source ids match the slot numbers wired in the constructor; an id outside these eight
        // cases falls through with no call.
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            case 5: mPresenter.getCode(); break;
            case 7: mPresenter.changeMode(); break;
            case 11: mPresenter.register(); break;
            case 12: mPresenter.sure(); break;
            case 13: mPresenter.wechat(); break;
            case 14: mPresenter.qq(); break;
            case 9: mPresenter.forgetPassword(); break;
        }
    }
}
