/*
 * Binds refund entries to rows showing merchant, goods name, count, spec, a state name supplied by
 * the bean, and price. The image path is joined to a fixed host prefix and loaded with Glide.
 * Unlike MyOrderAdapter, the state text comes straight from the data rather than from a code
 * mapping, and the row offers no actions.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.MyRefundBean;
import com.shopping.gz.utils.GlideApp;

public class MyRefundAdapter extends BaseQuickAdapter<MyRefundBean.Refund, BaseViewHolder> {
    public MyRefundAdapter() {
        super(R.layout.item_refund_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRefundBean.Refund item) {
        helper.setText(R.id.merchant, item.getBusiness_name())
                .setText(R.id.name, item.getGoods_name())
                .setText(R.id.count, "X" + item.getGoods_count())
                .setText(R.id.norm, item.getGoods_norms())
                .setText(R.id.state, item.getState_name())
                .setText(R.id.price, "¥" + item.getGoods_price());
        // Every image path here gets the host prefix; there is no is_star check as in the order
        // and search adapters.
        GlideApp.with(Utils.getApp())
                .load("http://shop.example/" + item.getGoods_img())
                .into((ImageView) helper.getView(R.id.img));
    }
}
