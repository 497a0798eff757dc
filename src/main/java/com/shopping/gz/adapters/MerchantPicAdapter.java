/*
 * Shows a list of image paths as rows, loading each path, joined to a fixed host prefix, into the
 * row's img view with Glide.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.utils.GlideApp;

public class MerchantPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MerchantPicAdapter() {
        super(R.layout.item_commodity_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide gets the application context rather than the row's, so the request is not bound to
        // an activity's lifecycle.
        GlideApp.with(Utils.getApp())
                .load("http://shop.example/" + item)
                .into((ImageView) helper.getView(R.id.img));
    }
}
