/*
 * Abstract binding for the home fragment that holds ten views, among them a city label, a refresh
 * layout, a scroll view, a banner, category and commodity lists and a go-top button. It also holds
 * a presenter that handles clicks. The subclass supplies every view; the presenter is set
 * afterwards.
 */
package com.shopping.gz.databinding;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.fragments.HomeFragment;
import com.shopping.gz.utils.view.ObservableScrollView;
import com.stx.xhb.androidx.XBanner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final View location;
    public final TextView city;
    public final View searchContent;
    public final View notice;
    public final SmartRefreshLayout refresh;
    public final ObservableScrollView scroll;
    public final XBanner banner2;
    public final RecyclerView category;
    public final RecyclerView commodity;
    public final View goTop;
    /**
     * Receives the city and go-top clicks; it stays null until setPresenter is called.
     */
    protected HomeFragment.Presenter mPresenter;

    protected FragmentHomeBinding(Object c, View root, int n, View location, TextView city, View searchContent, View notice, SmartRefreshLayout refresh, ObservableScrollView scroll, XBanner banner2, RecyclerView category, RecyclerView commodity, View goTop) {
        super(c, root, n);
        this.location = location;
        this.city = city;
        this.searchContent = searchContent;
        this.notice = notice;
        this.refresh = refresh;
        this.scroll = scroll;
        this.banner2 = banner2;
        this.category = category;
        this.commodity = commodity;
        this.goTop = goTop;
    }

    /**
     * Stores the presenter that the click callbacks call.
     */
    public abstract void setPresenter(HomeFragment.Presenter presenter);
}
