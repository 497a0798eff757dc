/*
 * Base binding for a layout with a result RecyclerView and a SmartRefreshLayout, both fixed at
 * construction; it declares no variables and no presenter.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchResultMerchantBinding extends ViewDataBinding {
    public final RecyclerView result;
    public final SmartRefreshLayout refresh;

    protected FragmentSearchResultMerchantBinding(Object c, View root, int n, RecyclerView result, SmartRefreshLayout refresh) {
        super(c, root, n);
        this.result = result;
        this.refresh = refresh;
    }
}
