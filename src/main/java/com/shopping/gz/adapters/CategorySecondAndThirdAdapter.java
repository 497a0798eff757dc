/*
 * Renders each second-level category as a name above a nested list of its third-level children.
 * Tapping a child opens CategoryThirdActivity with that child's id.
 */
package com.shopping.gz.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.activities.CategoryThirdActivity;
import com.shopping.gz.beans.CategorySecondAndThirdBean;

public class CategorySecondAndThirdAdapter extends BaseQuickAdapter<CategorySecondAndThirdBean.CategorySecond, BaseViewHolder> {

    public CategorySecondAndThirdAdapter() {
        super(R.layout.item_category_second_and_third);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategorySecondAndThirdBean.CategorySecond item) {
        helper.setText(R.id.name, item.getName());
        RecyclerView categoryThird = helper.getView(R.id.category_third);
        // A new inner adapter is created and bound to the nested RecyclerView on every bind, so
        // each row always shows the children of the item it currently holds.
        CategoryThirdAdapter adapter = new CategoryThirdAdapter();
        adapter.bindToRecyclerView(categoryThird);
        adapter.setNewData(item.getCategory());
        // getItem is called on the inner adapter, so the id comes from the tapped child rather
        // than from the outer row.
        adapter.setOnItemClickListener((adapter1, view, position) ->
                CategoryThirdActivity.start(mContext, adapter.getItem(position).getId()));
    }
}
