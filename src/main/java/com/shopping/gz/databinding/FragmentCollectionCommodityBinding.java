/*
 * Abstract binding for a collected-commodity fragment. It holds the commodity list, a
 * SmartRefreshLayout named refresh, a groupManage view, a CheckBox named all and a delete view,
 * each set once by the subclass constructor.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCollectionCommodityBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView commodity;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    public final android.view.View groupManage;
    public final android.widget.CheckBox all;
    public final android.view.View delete;

    protected FragmentCollectionCommodityBinding(Object c, View root, int n, androidx.recyclerview.widget.RecyclerView commodity, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, android.view.View groupManage, android.widget.CheckBox all, android.view.View delete) {
        super(c, root, n);
        this.commodity = commodity;
        this.refresh = refresh;
        this.groupManage = groupManage;
        this.all = all;
        this.delete = delete;
    }
}
