/*
 * Binds commodity entries to rows showing the name, the price with a yuan sign in front, and an
 * image whose relative path is joined to a fixed host prefix before Glide loads it.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.MyMerchantCommodityBean;
import com.shopping.gz.utils.GlideApp;

public class MyMerchantCommodityAdapter extends BaseQuickAdapter<MyMerchantCommodityBean.Commodity, BaseViewHolder> {

    public MyMerchantCommodityAdapter() {
        super(R.layout.item_my_merchant_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMerchantCommodityBean.Commodity item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.price, "¥" + item.getPrice());
        // Glide gets the application context, so loads are not cancelled with the hosting screen;
        // the row's img view is reused as the list scrolls.
        GlideApp.with(Utils.getApp())
                .load("http://shop.example/" + item.getImg())
                .into((ImageView) helper.getView(R.id.img));
    }
}
