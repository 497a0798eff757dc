/*
 * Abstract binding for a collected-merchant fragment that holds a RecyclerView, merchant, and a
 * SmartRefreshLayout, refresh.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCollectionMerchantBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView merchant;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

    protected FragmentCollectionMerchantBinding(Object c, View root, int n, androidx.recyclerview.widget.RecyclerView merchant, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
        super(c, root, n);
        this.merchant = merchant;
        this.refresh = refresh;
    }
}
