/*
 * Declares the merchant search screen's views: a back control, a search field, a list inside a
 * pull-to-refresh container and a top image. It also holds a presenter slot for clicks.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
import com.shopping.gz.activities.MerchantSearchActivity;

public abstract class ActivityMerchantSearchBinding extends ViewDataBinding {
    public final View back;
    public final EditText searchContent;
    public final RecyclerView commodity;
    public final SmartRefreshLayout refresh;
    public final ImageView top;
    /**
     * Null until setPresenter is called; the subclass checks it before acting on each click.
     */
    protected MerchantSearchActivity.Presenter mPresenter;

    /**
     * Views are given in field order; n passes the local field count to the base class.
     */
    protected ActivityMerchantSearchBinding(Object c, View root, int n, View back, EditText searchContent, RecyclerView commodity, SmartRefreshLayout refresh, ImageView top) {
        super(c, root, n);
        this.back = back;
        this.searchContent = searchContent;
        this.commodity = commodity;
        this.refresh = refresh;
        this.top = top;
    }

    public abstract void setPresenter(MerchantSearchActivity.Presenter presenter);
}
