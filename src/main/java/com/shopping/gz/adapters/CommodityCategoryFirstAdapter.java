/*
 * Renders commodities of a first-level category: name, price with a yuan sign, payment count and
 * an image whose source depends on is_star.
 */
package com.shopping.gz.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CommodityCategoryFirstBean;
import com.shopping.gz.utils.GlideApp;

public class CommodityCategoryFirstAdapter extends BaseQuickAdapter<CommodityCategoryFirstBean.Commodity, BaseViewHolder> {

    public CommodityCategoryFirstAdapter() {
        super(R.layout.item_commodity_category_first);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityCategoryFirstBean.Commodity item) {
        helper.setText(R.id.name, item.getGoods_name())
                .setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.pay_num, item.getPayment() + "人付款");
        // This test is the reverse of the other commodity adapters: only exactly "0" gets the host
        // prefix, and null or any other value loads img as given.
        if (TextUtils.equals(item.is_star, "0")) {
            GlideApp.with(Utils.getApp())
                    .load("http://shop-host.example/" + item.getImg())
                    .into((ImageView) helper.getView(R.id.img));
        } else {
            GlideApp.with(Utils.getApp())
                    .load(item.getImg())
                    .into((ImageView) helper.getView(R.id.img));
        }
    }
}
