/*
 * Renders product comments: author, time, parameter text, content, avatar and up to three attached
 * images. The three image slots are shown together or hidden together, and each slot is then
 * filled from the matching index of the image list or cleared.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.CommentBean;
import com.shopping.gz.utils.GlideApp;

public class CommentAdapter extends BaseQuickAdapter<CommentBean.Comment, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.Comment item) {
        helper.setText(R.id.name, item.getUser_name())
                .setText(R.id.time, item.getCreate_time())
                .setText(R.id.parameter, item.getNorms())
                .setText(R.id.content, item.getContent());
        GlideApp.with(Utils.getApp())
                .load("http://shop-host.example/" + item.getUser_img())
                .into((ImageView) helper.getView(R.id.avatar));
        // setGone with true leaves a view visible, so any attached image shows all three slots,
        // and a null or empty list hides all three.
        if (item.getImg() != null && item.getImg().size() > 0) {
            helper.setGone(R.id.img1, true)
                    .setGone(R.id.img2, true)
                    .setGone(R.id.img3, true);
        }else {
            helper.setGone(R.id.img1, false)
                    .setGone(R.id.img2, false)
                    .setGone(R.id.img3, false);
        }
        // Each slot loads the image at its index or clears its drawable, so a recycled row never
        // keeps a picture from an earlier comment. With two images, img1 and img2 load and img3 is
        // cleared but stays visible.
        if (item.getImg() != null && item.getImg().size() > 0) {
            GlideApp.with(Utils.getApp())
                    .load("http://shop-host.example/" + item.getImg().get(0))
                    .into((ImageView) helper.getView(R.id.img1));
        }else {
            ((ImageView) helper.getView(R.id.img1)).setImageDrawable(null);
        }
        if (item.getImg() != null && item.getImg().size() > 1) {
            GlideApp.with(Utils.getApp())
                    .load("http://shop-host.example/" + item.getImg().get(1))
                    .into((ImageView) helper.getView(R.id.img2));
        }else {
            ((ImageView) helper.getView(R.id.img2)).setImageDrawable(null);
        }
        if (item.getImg() != null && item.getImg().size() > 2) {
            GlideApp.with(Utils.getApp())
                    .load("http://shop-host.example/" + item.getImg().get(2))
                    .into((ImageView) helper.getView(R.id.img3));
        }else {
            ((ImageView) helper.getView(R.id.img3)).setImageDrawable(null);
        }
    }
}
