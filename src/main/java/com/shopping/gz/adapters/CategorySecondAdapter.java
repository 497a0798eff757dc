/*
 * Renders second-level categories as a name plus an image loaded through Glide, with the image
 * path appended to a fixed host prefix.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CategorySecondBean;
import com.shopping.gz.utils.GlideApp;

public class CategorySecondAdapter extends BaseQuickAdapter<CategorySecondBean.Category, BaseViewHolder> {

    public CategorySecondAdapter() {
        super(R.layout.item_category_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySecondBean.Category item) {
        helper.setText(R.id.name, item.getName());
        // Uses the application context rather than the row's context, and item.getImg() is treated
        // as a path relative to the host.
        GlideApp.with(Utils.getApp())
                .load("http://shop-host.example/" + item.getImg())
                .into((ImageView) helper.getView(R.id.img));
    }
}
