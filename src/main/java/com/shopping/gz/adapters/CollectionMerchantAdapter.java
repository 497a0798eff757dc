/*
 * Renders favorited merchants as an avatar and a name. Long-pressing a row stores its position in
 * mMenuPosition before adding a single delete menu item, so the owner should read getMenuPosition
 * when that item is chosen.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CollectionMerchantBean;
import com.shopping.gz.utils.GlideApp;

public class CollectionMerchantAdapter extends BaseQuickAdapter<CollectionMerchantBean.Merchant, BaseViewHolder> {

    /**
     * Stays -1 until a context menu has been opened on a row.
     */
    private int mMenuPosition = -1;

    public CollectionMerchantAdapter() {
        super(R.layout.item_collection_merchant);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionMerchantBean.Merchant item) {
        GlideApp.with(Utils.getApp())
                .load("http://shop-host.example/" + item.getHead_img())
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getName());
        // The listener is replaced on every bind, so the recorded position belongs to the row
        // currently shown.
        helper.itemView.setOnCreateContextMenuListener((contextMenu, view, menuInfo) -> {
            mMenuPosition = helper.getAdapterPosition();
            contextMenu.add("删除");
        });
    }

    public int getMenuPosition() {
        return mMenuPosition;
    }
}
