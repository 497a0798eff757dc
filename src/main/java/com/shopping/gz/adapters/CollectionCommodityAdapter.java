/*
 * Renders favorited commodities and supports multi-selection for batch actions. mSelectMode
 * controls whether the checkboxes show. Each row's check state comes from mSelectAll or from the
 * selections set of adapter positions. Checking rows updates the set and raises onSelectAll when
 * every row becomes checked, and unchecking while all were selected lowers it. The owner drives
 * the state through setSelectAll and setSelectMode and reads the checked positions from
 * getSelections.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CollectionCommodityBean;
import com.shopping.gz.utils.GlideApp;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class CollectionCommodityAdapter extends BaseQuickAdapter<CollectionCommodityBean.Commodity, BaseViewHolder> {
    /**
     * When true, every row draws as checked whatever the selections set holds.
     */
    private boolean mSelectAll = false;
    private boolean mSelectMode = false;
    private OnSelectAllListener mOnSelectAllListener;
    /**
     * Adapter positions of checked rows; a HashSet, so checking the same row twice keeps one
     * entry.
     */
    private Set<Integer> selections = new HashSet<>();

    public CollectionCommodityAdapter(OnSelectAllListener onSelectAllListener) {
        super(R.layout.item_commodity_with_select);
        mOnSelectAllListener = onSelectAllListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionCommodityBean.Commodity item) {
        // setGone with mSelectMode hides the checkbox unless select mode is on.
        helper.setText(R.id.name, item.getGoods_name())
                .setText(R.id.price, "¥" + item.getPrice())
                .setText(R.id.merchant, item.getBusiness_name())
                .setText(R.id.comment, item.getComment_count() + "条评论")
                .setText(R.id.comment_good, item.getComment_Praise() + "条好评")
                .setChecked(R.id.select, mSelectAll || selections.contains(helper.getAdapterPosition()))
                .setGone(R.id.select, mSelectMode);
        GlideApp.with(Utils.getApp())
                .load("http://shop-host.example/" + item.getImg())
                .into((ImageView) helper.getView(R.id.img));
        helper.addOnClickListener(R.id.merchant, R.id.enter);
        // The listener reads the holder's current position when it fires, so it records the row it
        // is bound to at that moment.
        helper.setOnCheckedChangeListener(R.id.select, (buttonView, isChecked) -> {
            if (isChecked) {
                selections.add(helper.getAdapterPosition());
                // The set reaching the item count flips select-all on once. For example, with 4
                // items, checking the fourth row makes the size 4, which equals getItemCount.
                if (!mSelectAll && selections.size() == getItemCount()) {
                    mSelectAll = true;
                    mOnSelectAllListener.onSelectAll(true);
                }
            } else {
                selections.remove(helper.getAdapterPosition());
                // Unchecking any row while select-all is on turns it off and tells the owner, so
                // an "all" control can be unchecked.
                if (mSelectAll) {
                    mSelectAll = false;
                    mOnSelectAllListener.onSelectAll(false);
                }
            }
        });
    }

    public Set<Integer> getSelections() {
        return selections;
    }

    /**
     * Rebinds only when the request disagrees with the current set: turning all on while not every
     * position is recorded, or turning all off while every position is recorded.
     */
    public void setSelectAll(boolean selectAll) {
        mSelectAll = selectAll;
        if ((selectAll && (selections.size() != getItemCount())) || (!mSelectAll && (selections.size() == getItemCount()))) {
            // Clearing select-all unchecks every row, so no position stays selected.
            if (!selectAll) selections.clear();
            notifyDataSetChanged();
        }
    }

    public void setSelectMode(boolean selectMode) {
        // Rebinds every row so each checkbox shows or hides at once.
        mSelectMode = selectMode;
        notifyDataSetChanged();
    }

    /**
     * Callback raised from the check listener when the all-selected state changes.
     */
    public interface OnSelectAllListener extends Serializable {
        void onSelectAll(boolean isSelect);
    }
}
