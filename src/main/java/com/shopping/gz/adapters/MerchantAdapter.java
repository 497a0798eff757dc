/*
 * Lists only a merchant's ad images, reusing the commodity detail row layout. Each image path is
 * appended to a fixed host prefix and loaded with the application context.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.MerchantBean;
import com.shopping.gz.utils.GlideApp;

public class MerchantAdapter extends BaseQuickAdapter<MerchantBean.Merchant.AD, BaseViewHolder> {
    public MerchantAdapter() {
        super(R.layout.item_commodity_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantBean.Merchant.AD item) {
        GlideApp.with(Utils.getApp()).load("http://shop-api.example/" + item.getImg()).into((ImageView) helper.getView(R.id.img));
    }
}
