/*
 * Abstract binding for the first-level category screen. It holds back, a banner, category and
 * commodity RecyclerViews, a SmartRefreshLayout and the presenter.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.activities.CategoryFirstActivity;
import com.youth.banner.Banner;

public abstract class ActivityCategoryFirstBinding extends ViewDataBinding {
    public final View back;
    /**
     * The type is com.youth.banner.Banner, which is unrelated to HomeBean.Banner despite the
     * shared simple name.
     */
    public final Banner banner;
    public final RecyclerView category;
    public final RecyclerView commodity;
    public final SmartRefreshLayout refresh;
    /**
     * Held for subclasses and assigned through setPresenter.
     */
    protected CategoryFirstActivity.Presenter mPresenter;

    /**
     * Five views follow n in field order.
     */
    protected ActivityCategoryFirstBinding(Object c, View root, int n, View back, Banner banner, RecyclerView category, RecyclerView commodity, SmartRefreshLayout refresh) {
        super(c, root, n);
        this.back = back;
        this.banner = banner;
        this.category = category;
        this.commodity = commodity;
        this.refresh = refresh;
    }

    public abstract void setPresenter(CategoryFirstActivity.Presenter presenter);
}
