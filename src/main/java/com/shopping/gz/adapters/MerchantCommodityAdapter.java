/*
 * Lists goods with name, a currency-marked price and an image from a fixed host prefix.
 * addOnClickListener registers the add button, so taps on it reach the item-child click listener
 * the owner sets on the adapter.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.MerchantCommodityBean;
import com.shopping.gz.utils.GlideApp;

public class MerchantCommodityAdapter extends BaseQuickAdapter<MerchantCommodityBean.Commodity, BaseViewHolder> {
    public MerchantCommodityAdapter() {
        super(R.layout.item_merchant_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantCommodityBean.Commodity item) {
        helper.setText(R.id.name, item.getGoods_name()).setText(R.id.price, "¥" + item.getPrice()).addOnClickListener(R.id.add);
        GlideApp.with(Utils.getApp()).load("http://shop-api.example/" + item.getImg()).into((ImageView) helper.getView(R.id.img));
    }
}
