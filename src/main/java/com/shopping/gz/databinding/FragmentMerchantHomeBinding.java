/*
 * Abstract binding for a merchant home fragment that holds two RecyclerViews, ad and commodity,
 * and a SmartRefreshLayout, refresh.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMerchantHomeBinding extends ViewDataBinding {
    public final RecyclerView ad;
    public final RecyclerView commodity;
    public final SmartRefreshLayout refresh;

    protected FragmentMerchantHomeBinding(Object c, View root, int n, RecyclerView ad, RecyclerView commodity, SmartRefreshLayout refresh) {
        super(c, root, n);
        this.ad = ad;
        this.commodity = commodity;
        this.refresh = refresh;
    }
}
