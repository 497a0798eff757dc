/*
 * Declares the view fields of the second category screen: a back view, a title, two lists and a
 * refresh layout. The subclass constructor fills them once and they are never reassigned. No
 * presenter is held, so this screen's binding takes no variables.
 */
package com.shopping.gz.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCategorySecondBinding extends ViewDataBinding {
    public final View back;
    public final TextView title;
    public final RecyclerView category;
    public final RecyclerView commodity;
    public final SmartRefreshLayout refresh;

    protected ActivityCategorySecondBinding(Object c, View root, int n, View back, TextView title, RecyclerView category, RecyclerView commodity, SmartRefreshLayout refresh) {
        super(c, root, n);
        this.back = back;
        this.title = title;
        this.category = category;
        this.commodity = commodity;
        this.refresh = refresh;
    }
}
