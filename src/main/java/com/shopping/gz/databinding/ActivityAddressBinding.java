/*
 * Abstract binding for the address screen. It holds the back view and the address RecyclerView and
 * declares how the presenter is set.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddressBinding extends ViewDataBinding {
    public final android.view.View back;
    public final androidx.recyclerview.widget.RecyclerView address;
    /**
     * Protected so the Impl subclass can read it when it routes clicks.
     */
    protected com.shopping.gz.activities.AddressActivity.Presenter mPresenter;

    protected ActivityAddressBinding(Object c, View root, int n, android.view.View back, androidx.recyclerview.widget.RecyclerView address) {
        super(c, root, n);
        this.back = back;
        this.address = address;
    }

    public abstract void setPresenter(com.shopping.gz.activities.AddressActivity.Presenter presenter);
}
