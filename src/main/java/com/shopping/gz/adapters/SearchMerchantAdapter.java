/*
 * Binds each merchant search result row: name, release text, a collection count with a star icon
 * that reflects the collection flag, the head image, and up to three goods thumbnails with prices.
 * All images are loaded through Glide with the item's relative path appended to the API host. Each
 * of the three goods slots is shown or hidden according to how many goods the merchant has.
 */
package com.shopping.gz.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shopping.gz.R;
import com.shopping.gz.beans.SearchMerchantBean;
import com.shopping.gz.utils.GlideApp;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SearchMerchantAdapter extends BaseQuickAdapter<SearchMerchantBean.SearchMerchant, BaseViewHolder> {

    public SearchMerchantAdapter() {
        super(R.layout.item_merchant);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMerchantBean.SearchMerchant item) {
        // Registering textView23 as a child-click view sends taps on the collection count to the
        // adapter's item-child click listener instead of the row click.
        helper.setText(R.id.name, item.getBusiness_name())
                .setText(R.id.time, item.getRelease())
                .setText(R.id.textView23, item.getCollection_count() + "人收藏")
                .addOnClickListener(R.id.textView23);
        // A collection value of "0" gives the plain star, and any other string gives the selected
        // star.
        GlideApp.with(Utils.getApp()).load("http://shop-api.example/" + item.getHead_img()).into((ImageView) helper.getView(R.id.img));
        ((TextView) helper.getView(R.id.textView23)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mContext, item.getCollection().equals("0") ? R.mipmap.icon_star : R.mipmap.icon_star_select), null);
        // Each slot has an explicit else branch because rows are recycled and may still show goods
        // from a previous merchant. For example, with two goods, slots 1 and 2 are shown and slot
        // 3 is set to GONE.
        if (item.getGoods().size() >= 1) {
            helper.setGone(R.id.img1, true).setGone(R.id.price1, true).setText(R.id.price1, "¥" + item.getGoods().get(0).getPrice());
            // RoundedCornersTransformation(5, 0) rounds the thumbnail corners with radius 5 and no
            // margin.
            GlideApp.with(Utils.getApp())
                    .load("http://shop-api.example/" + item.getGoods().get(0).getImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0)))
                    .into((ImageView) helper.getView(R.id.img1));
        } else {
            helper.setGone(R.id.img1, false);
            helper.setGone(R.id.price1, false);
        }
        if (item.getGoods().size() >= 2) {
            helper.setGone(R.id.img2, true).setGone(R.id.price2, true).setText(R.id.price2, "¥" + item.getGoods().get(1).getPrice());
            GlideApp.with(Utils.getApp())
                    .load("http://shop-api.example/" + item.getGoods().get(1).getImg()).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0)))
                    .into((ImageView) helper.getView(R.id.img2));
        } else {
            helper.setGone(R.id.img2, false);
            helper.setGone(R.id.price2, false);
        }
        // Goods beyond the third are never displayed.
        if (item.getGoods().size() >= 3) {
            helper.setGone(R.id.img3, true).setGone(R.id.price3, true).setText(R.id.price3, "¥" + item.getGoods().get(2).getPrice());
            GlideApp.with(Utils.getApp())
                    .load("http://shop-api.example/" + item.getGoods().get(2).getImg())
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(5, 0)))
                    .into((ImageView) helper.getView(R.id.img3));
        } else {
            helper.setGone(R.id.img3, false);
            helper.setGone(R.id.price3, false);
        }

    }
}
