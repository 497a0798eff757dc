/*
 * Looks up ten views of an inflated share layout by id and passes them to the base class, with no
 * listeners and no variables. The slot order in the id table differs from the base constructor's
 * argument order, so each cast picks its slot by index rather than in sequence.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.shopping.gz.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.save, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_user_no, 4);
        sViewsWithIds.put(R.id.tv3, 5);
        sViewsWithIds.put(R.id.tv_merchants_no, 6);
        sViewsWithIds.put(R.id.tv4, 7);
        sViewsWithIds.put(R.id.share_code, 8);
        sViewsWithIds.put(R.id.share_img, 9);
        sViewsWithIds.put(R.id.sub, 10);
    }

    public ActivityShareBindingImpl(DataBindingComponent c, View root) {
        // Eleven slots, so indices 1 to 10 fit.
        this(c, root, mapBindings(c, root, 11, null, sViewsWithIds));
    }

    private ActivityShareBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Arguments follow the base constructor order, not slot order. For example, tvMoney is
        // slot 3 but the eighth view argument, while tvUserNo is slot 4 and the fifth.
        super(c, root, 0, (View) b[1], (View) b[2], (View) b[5], (View) b[7], (TextView) b[4], (TextView) b[6], (TextView) b[8], (TextView) b[3], (ImageView) b[9], (RecyclerView) b[10]);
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
    protected void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is rejected.
        return false;
    }
}
