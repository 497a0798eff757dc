/*
 * Builds the single-item order binding: mapBindings resolves 21 ids into slots, slots 1 to 19 fill
 * the abstract fields, and five views get click listeners, including commit and the address block,
 * which have no fields. Each listener carries a small source id that _internalCallbackOnClick maps
 * to one presenter method, so taps do nothing until a presenter is set. No expressions are bound,
 * so invalidateAll and executeBindings are no-ops.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityOrderCreateSingleBindingImpl extends ActivityOrderCreateSingleBinding implements OnClickListener.Listener {
    /**
     * Ids 1 to 19 match the abstract constructor's parameter order; 20 and 21 exist only so those
     * views can receive listeners.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.merchant, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.spec, 4);
        sViewsWithIds.put(R.id.commodityCount, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.freight, 8);
        sViewsWithIds.put(R.id.commodityCountStr, 9);
        sViewsWithIds.put(R.id.totalPrice, 10);
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.img, 12);
        sViewsWithIds.put(R.id.sub, 13);
        sViewsWithIds.put(R.id.plus, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.addressImg, 16);
        sViewsWithIds.put(R.id.addressTel, 17);
        sViewsWithIds.put(R.id.addressName, 18);
        sViewsWithIds.put(R.id.remarks, 19);
        sViewsWithIds.put(R.id.commit, 20);
        sViewsWithIds.put(R.id.addressBlock, 21);
    }

    public ActivityOrderCreateSingleBindingImpl(DataBindingComponent c, View root) {
        // 22 slots cover indexes 0 to 21; slot 0 is not read.
        this(c, root, mapBindings(c, root, 22, null, sViewsWithIds));
    }

    private ActivityOrderCreateSingleBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Casts follow slot order exactly; a view of another type under one of these ids throws
        // ClassCastException, and an id missing from the layout gives a null field or, for a
        // clickable slot, a NullPointerException below.
        super(c, root, 0, (android.view.View) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (android.widget.TextView) b[7], (android.widget.TextView) b[8], (android.widget.TextView) b[9], (android.widget.TextView) b[10], (android.widget.TextView) b[11], (android.widget.ImageView) b[12], (android.view.View) b[13], (android.view.View) b[14], (android.widget.TextView) b[15], (android.view.View) b[16], (android.widget.TextView) b[17], (android.widget.TextView) b[18], (android.widget.EditText) b[19]);
        ((View) b[1]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[13]).setOnClickListener(new OnClickListener(this, 2));
        ((View) b[14]).setOnClickListener(new OnClickListener(this, 3));
        ((View) b[20]).setOnClickListener(new OnClickListener(this, 4));
        ((View) b[21]).setOnClickListener(new OnClickListener(this, 5));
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
        // Rejects every id but presenter; a value of another type fails the cast.
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.activities.OrderCreateSingleActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.OrderCreateSingleActivity.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Taps before setPresenter are dropped.
        if (mPresenter == null) return;
        // Source ids are the listener numbers, not slot numbers: back in slot 1 sends 1, sub in
        // slot 13 sends 2, plus in slot 14 sends 3, commit in slot 20 sends 4 and the address
        // block in slot 21 sends 5, so a tap on plus calls plus().
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            case 2: mPresenter.sub(); break;
            case 3: mPresenter.plus(); break;
            case 4: mPresenter.commit(); break;
            case 5: mPresenter.address(); break;
        }
    }
}
