/*
 * Renders commodities in a second-level category: name, price with a yuan sign, payment count and
 * an image. Where the image comes from depends on is_star.
 */
package com.shopping.gz.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CategorySecondCommodityBean;
import com.shopping.gz.utils.GlideApp;

public class CategorySecondCommodityAdapter extends BaseQuickAdapter<CategorySecondCommodityBean.Commodity, BaseViewHolder> {

    public CategorySecondCommodityAdapter() {
        super(R.layout.item_commodity_category_first);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySecondCommodityBean.Commodity item) {
        // is_star equal to "1" means img is loaded as given; any other value, including null, gets
        // the fixed host prefix.
        if (TextUtils.equals(item.is_star, "1")) {
            GlideApp.with(Utils.getApp())
                    .load(item.getImg())
                    .into((ImageView) helper.getView(R.id.img));
        } else {
            GlideApp.with(Utils.getApp())
                    .load("http://shop-host.example/" + item.getImg())
                    .into((ImageView) helper.getView(R.id.img));
        }
        // Price and payment count are joined as strings, so they are shown exactly as the server
        // sent them.
        helper.setText(R.id.name, item.getGoods_name())
                .setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.pay_num, item.getPayment() + "人付款");
    }
}
