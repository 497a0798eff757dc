/*
 * Abstract binding for an order-creation layout exposing back and commit views, address text views
 * with their block, a goods RecyclerView, a remarks EditText and a total TextView. It declares no
 * presenter or variables, so content and click handling are set directly on these fields by the
 * code holding the binding.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderCreateBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView addressName;
    public final android.widget.TextView addressTel;
    public final android.widget.TextView address;
    public final android.view.View addressBlock;
    public final androidx.recyclerview.widget.RecyclerView goods;
    public final android.widget.EditText remarks;
    public final android.widget.TextView total;
    public final android.view.View commit;

    /**
     * Argument order is the contract with the subclass's casts; two TextView arguments swapped
     * would still compile but bind the wrong views.
     */
    protected ActivityOrderCreateBinding(Object c, View root, int n, android.view.View back, android.widget.TextView addressName, android.widget.TextView addressTel, android.widget.TextView address, android.view.View addressBlock, androidx.recyclerview.widget.RecyclerView goods, android.widget.EditText remarks, android.widget.TextView total, android.view.View commit) {
        super(c, root, n);
        this.back = back;
        this.addressName = addressName;
        this.addressTel = addressTel;
        this.address = address;
        this.addressBlock = addressBlock;
        this.goods = goods;
        this.remarks = remarks;
        this.total = total;
        this.commit = commit;
    }
}
