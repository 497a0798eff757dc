/*
 * Renders first-level category names and highlights one selected row with a gray background and a
 * visible marker. The selection is an adapter position held in mSelection and starts at 0.
 * setSelection redraws the old row and the new row, and getSelectItem returns the item at that
 * position.
 */
package com.shopping.gz.adapters;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CategoryFirstBean;

public class CategoryFirstAdapter extends BaseQuickAdapter<CategoryFirstBean.Category, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row; no range check is made here.
     */
    private int mSelection = 0;

    public CategoryFirstAdapter() {
        super(R.layout.item_category_first);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryFirstBean.Category item) {
        helper.setText(R.id.name, item.getName());
        // Both branches set the background and the marker, so a recycled view never keeps the
        // previous row's highlight.
        if (helper.getAdapterPosition() == mSelection) {
            helper.setBackgroundColor(R.id.background, ContextCompat.getColor(mContext, R.color.colorBgGray))
                    .setVisible(R.id.select, true);
        } else {
            helper.setBackgroundColor(R.id.background, ContextCompat.getColor(mContext, android.R.color.white))
                    .setVisible(R.id.select, false);
        }
    }

    public int getSelection() {
        return mSelection;
    }

    /**
     * Notifying both positions clears the old highlight and draws the new one; when they are
     * equal, the same row is simply redrawn twice.
     */
    public void setSelection(int selection) {
        int oldSelection = mSelection;
        mSelection = selection;
        notifyItemChanged(oldSelection);
        notifyItemChanged(mSelection);
    }

    public CategoryFirstBean.Category getSelectItem(){
        // Goes through getItem, so the stored selection must still be a valid position in the
        // current data.
        return getItem(mSelection);
    }
}
