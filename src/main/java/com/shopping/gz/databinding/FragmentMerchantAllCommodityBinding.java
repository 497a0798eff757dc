/*
 * Abstract binding for a merchant's all-commodity fragment that holds a RecyclerView, commodity,
 * and a SmartRefreshLayout, refresh.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMerchantAllCommodityBinding extends ViewDataBinding {
    public final RecyclerView commodity;
    public final SmartRefreshLayout refresh;

    protected FragmentMerchantAllCommodityBinding(Object c, View root, int n, RecyclerView commodity, SmartRefreshLayout refresh) {
        super(c, root, n);
        this.commodity = commodity;
        this.refresh = refresh;
    }
}
