/*
 * Shows each string in the list as the name text of one item_service row.
 */
package com.shopping.gz.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;

public class ServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ServiceAdapter() {
        super(R.layout.item_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item);
    }
}
