/*
 * Abstract binding for the discover fragment holding a top view, a merchant list and a refresh
 * layout, plus a presenter that receives search clicks. The subclass supplies the views; the
 * presenter is set afterwards through setPresenter.
 */
package com.shopping.gz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.fragments.DiscoverFragment;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    public final View top;
    public final RecyclerView merchant;
    public final SmartRefreshLayout refresh;
    /**
     * Null until setPresenter runs; the subclass checks it before each click.
     */
    protected DiscoverFragment.Presenter mPresenter;

    protected FragmentDiscoverBinding(Object c, View root, int n, View top, RecyclerView merchant, SmartRefreshLayout refresh) {
        super(c, root, n);
        this.top = top;
        this.merchant = merchant;
        this.refresh = refresh;
    }

    /**
     * Stores the presenter that click callbacks call into.
     */
    public abstract void setPresenter(DiscoverFragment.Presenter presenter);
}
