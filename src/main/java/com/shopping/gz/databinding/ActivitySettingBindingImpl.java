/*
 * Maps fourteen view ids in an inflated settings layout to slots, passes seven of them to the base
 * class and attaches click listeners to eight. Each tap lands in _internalCallbackOnClick and goes
 * to the matching presenter method. Slots 8 to 14 have no field and are reached only through their
 * listeners. The presenter arrives later through setVariable or setPresenter, and nothing from it
 * is bound to the views.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {
    /**
     * Slot numbers must match the indices in the constructor's cast list and in the click switch.
     * For example, slot 12 is both a listener source id and the security case.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.id, 3);
        sViewsWithIds.put(R.id.tel, 4);
        sViewsWithIds.put(R.id.nickname, 5);
        sViewsWithIds.put(R.id.sex, 6);
        sViewsWithIds.put(R.id.birth, 7);
        sViewsWithIds.put(R.id.rowAvatar, 8);
        sViewsWithIds.put(R.id.rowNickname, 9);
        sViewsWithIds.put(R.id.rowSex, 10);
        sViewsWithIds.put(R.id.rowBirth, 11);
        sViewsWithIds.put(R.id.security, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.logOut, 14);
    }

    public ActivitySettingBindingImpl(DataBindingComponent c, View root) {
        // Fifteen slots, so the highest index, 14, fits.
        this(c, root, mapBindings(c, root, 15, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.view.View) b[1], (android.widget.ImageView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7]);
        // Slot 1 is both a field (back) and a click source. Slots 2 to 7 are display-only and get
        // no listener.
        for (int i : new int[]{1, 8, 9, 10, 11, 12, 13, 14}) ((View) b[i]).setOnClickListener(new OnClickListener(this, i));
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
        // Other variable ids are rejected with false.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.activities.SettingActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.SettingActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Taps before a presenter is set are ignored.
        if (mPresenter == null) return;
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            case 8: mPresenter.avatar(); break;
            case 9: mPresenter.nickname(); break;
            case 10: mPresenter.sex(); break;
            case 11: mPresenter.birth(); break;
            case 12: mPresenter.security(); break;
            case 13: mPresenter.address(); break;
            case 14: mPresenter.logOut(); break;
        }
    }
}
