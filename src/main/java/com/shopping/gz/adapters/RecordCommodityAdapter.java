/*
 * Renders one viewed commodity inside a history group: an image loaded from the host-prefixed
 * path, the price with a yuan sign in front, and a menu view whose taps reach the item-child
 * listener set by RecordAdapter.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.RecordBean;
import com.shopping.gz.utils.GlideApp;

class RecordCommodityAdapter extends BaseQuickAdapter<RecordBean.Record.Commodity, BaseViewHolder> {

    public RecordCommodityAdapter() {
        super(R.layout.item_record_commodity);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean.Record.Commodity item) {
        GlideApp.with(Utils.getApp())
                .load("http://shop.example/" + item.getImg())
                .into((ImageView) helper.getView(R.id.img));
        // Registering the menu id is what makes RecordAdapter's child click listener fire; without
        // it the edit dialog could not be opened.
        helper.setText(R.id.price, "¥" + item.getPrice()).addOnClickListener(R.id.menu);
    }
}
