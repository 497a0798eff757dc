/*
 * Maps four web-screen views by id, gives them to the base class and installs a click listener
 * only on the back control. Setting the presenter stores it and immediately copies
 * presenter.getTitle() into the title view. Because executeBindings is empty, later title changes
 * are not picked up. A tap on back reaches _internalCallbackOnClick with source id 1 and calls the
 * presenter's back method.
 */
package com.shopping.gz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.shopping.gz.R;
import com.shopping.gz.generated.callback.OnClickListener;

public class ActivityWebBindingImpl extends ActivityWebBinding implements OnClickListener.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.protocol, 3);
        sViewsWithIds.put(R.id.web, 4);
    }

    public ActivityWebBindingImpl(DataBindingComponent c, View root) {
        // Five slots, so index 4 fits.
        this(c, root, mapBindings(c, root, 5, null, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent c, View root, Object[] b) {
        super(c, root, 0, (android.view.View) b[1], (android.widget.TextView) b[2], (android.widget.TextView) b[3], (android.webkit.WebView) b[4]);
        // Only slot 1 gets a listener. The protocol text and the web view get no click handling
        // here.
        for (int i : new int[]{1}) ((View) b[i]).setOnClickListener(new OnClickListener(this, i));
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
        setPresenter((com.shopping.gz.activities.WebActivity.Presenter) variable);
        return true;
    }

    @Override
    public void setPresenter(com.shopping.gz.activities.WebActivity.Presenter presenter) {
        mPresenter = presenter;
        // Runs at assignment time rather than in executeBindings, so the title is written once per
        // setPresenter call.
        title.setText(presenter.getTitle());
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (mPresenter == null) return;
        switch (sourceId) {
            case 1: mPresenter.back(); break;
        }
    }
}
