/*
 * Renders one third-level category, as a name and an image, inside the nested list built by
 * CategorySecondAndThirdAdapter.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CategorySecondAndThirdBean;
import com.shopping.gz.utils.GlideApp;

class CategoryThirdAdapter extends BaseQuickAdapter<CategorySecondAndThirdBean.CategorySecond.CategoryThird, BaseViewHolder> {

    public CategoryThirdAdapter() {
        super(R.layout.item_category_third);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySecondAndThirdBean.CategorySecond.CategoryThird item) {
        helper.setText(R.id.name, item.getName());
        // The image path is relative and is prefixed with the fixed host before Glide loads it.
        GlideApp.with(Utils.getApp())
                .load("http://shop-host.example/" + item.getImg())
                .into((ImageView) helper.getView(R.id.img));
    }
}
