/*
 * Lists MerchantCategoryBean categories by name only, one row each; no image or tap handling is
 * set here.
 */
package com.shopping.gz.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.MerchantCategoryBean;

public class MerchantCategoryAdapter extends BaseQuickAdapter<MerchantCategoryBean.Category, BaseViewHolder> {
    public MerchantCategoryAdapter() {
        super(R.layout.item_merchant_category);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantCategoryBean.Category item) {
        helper.setText(R.id.name, item.getName());
    }
}
