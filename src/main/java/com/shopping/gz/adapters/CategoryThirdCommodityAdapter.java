/*
 * Renders commodities of a third-level category in a grid: name, price, merchant, comment count
 * and an image chosen by is_star. Taps on the merchant and enter views are reported as child
 * clicks for the owner to handle.
 */
package com.shopping.gz.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CategoryThirdCommodityBean;
import com.shopping.gz.utils.GlideApp;

public class CategoryThirdCommodityAdapter extends BaseQuickAdapter<CategoryThirdCommodityBean, BaseViewHolder> {

    public CategoryThirdCommodityAdapter() {
        super(R.layout.item_commodity_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryThirdCommodityBean item) {
        // The good-comment count view is always hidden here, because setGone with false makes a
        // view gone.
        helper.setText(R.id.name, item.getGoods_name())
                .setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.merchant, item.getBusiness_name())
                .setText(R.id.comment, item.getComment_count() + "条评论")
                .setGone(R.id.comment_good, false);
        // Same rule as the second-level list: only "1" loads img as given, and everything else is
        // prefixed with the host.
        if (TextUtils.equals(item.is_star, "1")) {
            GlideApp.with(Utils.getApp())
                    .load(item.getImg())
                    .into((ImageView) helper.getView(R.id.img));
        } else {
            GlideApp.with(Utils.getApp())
                    .load("http://shop-host.example/" + item.getImg())
                    .into((ImageView) helper.getView(R.id.img));
        }
        // Registers both views in one call, so the owner tells them apart by view id in its
        // child-click listener.
        helper.addOnClickListener(R.id.merchant, R.id.enter);
    }
}
