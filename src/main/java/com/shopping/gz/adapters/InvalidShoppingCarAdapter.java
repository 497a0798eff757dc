/*
 * Fills the cart row with name and spec, puts a fixed label in the price slot, and hides the four
 * controls that change a line.
 */
package com.shopping.gz.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.ValidCommodityBean;
import com.shopping.gz.utils.GlideApp;

/** The cart's invalid goods, on the cart row layout without the tick and the count. */
public class InvalidShoppingCarAdapter extends BaseQuickAdapter<ValidCommodityBean.Merchant.Commodity, BaseViewHolder> {
    public InvalidShoppingCarAdapter() {
        super(R.layout.item_shopping_car_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, ValidCommodityBean.Merchant.Commodity item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.spec, item.getNorms_name())
                .setText(R.id.price, "失效")
                .setGone(R.id.check, false)
                .setGone(R.id.sub, false)
                .setGone(R.id.count, false)
                .setGone(R.id.plus, false);
        // When is_star is "1" the image path is used as given; otherwise it is appended to a fixed
        // host prefix. A null is_star takes the second branch, since TextUtils.equals accepts
        // nulls.
        GlideApp.with(Utils.getApp())
                .load(TextUtils.equals(item.is_star, "1") ? item.getImg() : "http://shop-api.example/" + item.getImg())
                .into((ImageView) helper.getView(R.id.img));
    }
}
