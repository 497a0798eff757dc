/*
 * Holds the third category screen's back view, product list and refresh layout as final fields,
 * set once from the subclass constructor; n is passed through to ViewDataBinding unchanged.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCategoryThirdBinding extends ViewDataBinding {
    public final View back;
    public final RecyclerView commodity;
    public final SmartRefreshLayout refresh;

    protected ActivityCategoryThirdBinding(Object c, View root, int n, View back, RecyclerView commodity, SmartRefreshLayout refresh) {
        super(c, root, n);
        this.back = back;
        this.commodity = commodity;
        this.refresh = refresh;
    }
}
