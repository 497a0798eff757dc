/*
 * Binds each home commodity to one item_commodity_grid cell, filling its texts and image from a
 * single Commodity.
 */
package com.shopping.gz.beans;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.utils.GlideApp;
import com.shopping.gz.utils.Url;

public class HomeCommodityAdapter extends BaseQuickAdapter<HomeCommodityBean.Commodity, BaseViewHolder> {

    public HomeCommodityAdapter() {
        super(R.layout.item_commodity_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommodityBean.Commodity item) {
        // Price gets a ¥ prefix and sales a fixed suffix. Passing false hides comment_good as
        // GONE. Taps on merchant and enter go to the adapter's child-click listener, not the row
        // click.
        helper.setText(R.id.name, item.getGoods_name())
                .setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.comment, item.getSales() + "人付款")
                .setText(R.id.merchant, item.getBusiness_name())
                .setGone(R.id.comment_good, false)
                .addOnClickListener(R.id.merchant, R.id.enter);
        // Glide resolves the relative img against Url.base and loads with the application context,
        // so the request is not tied to a screen's lifecycle.
        GlideApp.with(Utils.getApp()).load(Url.base + item.getImg()).into((ImageView) helper.getView(R.id.img));
    }
}
