/*
 * Fills a seventeen-slot bindings array from the id table and hands slots 1 to 12 to the base
 * class as views; slot 13 is bound as the included empty layout's own binding. Six views get click
 * callbacks with their own source ids, and _internalCallbackOnClick turns each id into one
 * presenter call. setVariable takes only the presenter and executeBindings does nothing, so the
 * presenter is read at click time.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;
import androidx.databinding.DataBindingUtil;

public class FragmentShoppingCarBindingImpl extends FragmentShoppingCarBinding implements OnClickListener.Listener {
    /**
     * Each value is a slot index and slot 0 is the root, so the largest value plus one must equal
     * the 17 passed to mapBindings. To add a view, add an entry here, raise that count and extend
     * the casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.all, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.settle, 4);
        sViewsWithIds.put(R.id.count, 5);
        sViewsWithIds.put(R.id.manage, 6);
        sViewsWithIds.put(R.id.commodity, 7);
        sViewsWithIds.put(R.id.invalidCommodity, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.groupManage, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.back, 12);
        sViewsWithIds.put(R.id.empty, 13);
        // Slots 14 to 16 have no fields; they exist only so their views can receive click
        // listeners in the constructor.
        sViewsWithIds.put(R.id.toCollection, 14);
        sViewsWithIds.put(R.id.delete, 15);
        sViewsWithIds.put(R.id.clearInvalid, 16);
    }

    public FragmentShoppingCarBindingImpl(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 17, null, sViewsWithIds));
    }

    private FragmentShoppingCarBindingImpl(DataBindingComponent c, View root, Object[] b) {
        // Source ids in the listeners below differ from slot numbers: back (slot 12) is 1, manage
        // (6) is 2, settle (4) is 3, toCollection (14) is 4, delete (15) is 5 and clearInvalid
        // (16) is 6.
        super(c, root, 0, (android.view.View) b[1], (android.widget.CheckBox) b[2], (android.widget.TextView) b[3], (android.widget.TextView) b[4], (android.widget.TextView) b[5], (android.widget.TextView) b[6], (androidx.recyclerview.widget.RecyclerView) b[7], (androidx.recyclerview.widget.RecyclerView) b[8], (android.view.View) b[9], (android.view.View) b[10], (android.view.View) b[11], (android.view.View) b[12], DataBindingUtil.bind((View) b[13]));
        ((View) b[12]).setOnClickListener(new OnClickListener(this, 1));
        ((View) b[6]).setOnClickListener(new OnClickListener(this, 2));
        ((View) b[4]).setOnClickListener(new OnClickListener(this, 3));
        ((View) b[14]).setOnClickListener(new OnClickListener(this, 4));
        ((View) b[15]).setOnClickListener(new OnClickListener(this, 5));
        ((View) b[16]).setOnClickListener(new OnClickListener(this, 6));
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
        if (variableId != com.shopping.gz.BR.presenter) return false;
        setPresenter((com.shopping.gz.fragments.ShoppingCarFragment.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.fragments.ShoppingCarFragment.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (mPresenter == null) return;
        // Example: tapping the delete view sends source id 5, so delete() runs; ids outside 1 to 6
        // do nothing.
        switch (sourceId) {
            case 1: mPresenter.back(); break;
            case 2: mPresenter.manage(); break;
            case 3: mPresenter.settle(); break;
            case 4: mPresenter.addToCollection(); break;
            case 5: mPresenter.delete(); break;
            case 6: mPresenter.clearInvalid(); break;
        }
    }
}
