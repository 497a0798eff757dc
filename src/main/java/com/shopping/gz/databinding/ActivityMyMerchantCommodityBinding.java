/*
 * Declares the views of the merchant's own commodity screen: a back control, a header image, name,
 * collection and all labels, a redNote view and a refreshable list. It also holds a presenter slot
 * that handles taps.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;
import com.shopping.gz.activities.MyMerchantCommodityActivity;

public abstract class ActivityMyMerchantCommodityBinding extends ViewDataBinding {
    public final View back;
    public final ImageView img;
    public final TextView name;
    public final TextView collection;
    public final TextView all;
    public final View redNote;
    public final RecyclerView commodity;
    public final SmartRefreshLayout refresh;
    /**
     * Stays null until setPresenter runs; the subclass skips clicks while it is null.
     */
    protected MyMerchantCommodityActivity.Presenter mPresenter;

    /**
     * Arguments follow field order; the subclass decides which layout slot feeds each one.
     */
    protected ActivityMyMerchantCommodityBinding(Object c, View root, int n, View back, ImageView img, TextView name, TextView collection, TextView all, View redNote, RecyclerView commodity, SmartRefreshLayout refresh) {
        super(c, root, n);
        this.back = back;
        this.img = img;
        this.name = name;
        this.collection = collection;
        this.all = all;
        this.redNote = redNote;
        this.commodity = commodity;
        this.refresh = refresh;
    }

    public abstract void setPresenter(MyMerchantCommodityActivity.Presenter presenter);
}
