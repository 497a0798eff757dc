/*
 * Turns the commodity screen layout into fields and click routes. Ten ids are mapped to slots 1 to
 * 10, the private constructor casts eight of them into fields, and three views get listeners with
 * their own source ids: slot 1 reports 1, slot 3 reports 2 and slot 2 reports 3.
 * _internalCallbackOnClick maps those ids to back, toNews and backstage on the presenter, so a
 * presenter must be set before taps have any effect.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;
import com.shopping.gz.activities.MyMerchantCommodityActivity;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityMyMerchantCommodityBindingImpl extends ActivityMyMerchantCommodityBinding implements OnClickListener.Listener {
    /**
     * Slots 2 and 3 have no field and are reachable only through their listeners.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.backstage, 2);
        sViewsWithIds.put(R.id.news, 3);
        sViewsWithIds.put(R.id.red_note, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.collection, 7);
        sViewsWithIds.put(R.id.all, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.commodity, 10);
    }

    public ActivityMyMerchantCommodityBindingImpl(DataBindingComponent c, View root) {
        // Eleven slots hold the ten mapped views at indexes 1 to 10.
        this(c, root, mapBindings(c, root, 11, null, sViewsWithIds));
    }

    private ActivityMyMerchantCommodityBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Fields are filled in declaration order, so slot 4 becomes redNote and slot 9 becomes
        // refresh.
        super(c, root, 0, (View) b[1], (ImageView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (View) b[4], (RecyclerView) b[10], (SmartRefreshLayout) b[9]);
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
        // Ids other than presenter are refused with false.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((MyMerchantCommodityActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(MyMerchantCommodityActivity.Presenter presenter) {
        // Replacing the presenter changes which object receives later taps, and null disables
        // them.
        mPresenter = presenter;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Taps are dropped while no presenter is set.
        if (mPresenter == null) return;
        // For example, a tap on the slot 3 view arrives as sourceId 2 and calls toNews().
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            case 2: mPresenter.toNews(); break;
            case 3: mPresenter.backstage(); break;
        }
    }
}
