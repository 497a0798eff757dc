/*
 * Declares the product-detail views that callers read or fill: the back view, image banner,
 * merchant picture list and web view, plus texts for the product and the comment summary. It also
 * holds the comment avatar, the merchant name, count and image, and the collection text. The
 * subclass constructor assigns each field once and fills the presenter slot through its own
 * setPresenter. Several clickable views on the screen have no field here and serve only as click
 * sources in the subclass.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import androidx.databinding.ViewDataBinding;
import com.shopping.gz.activities.CommodityDetailActivity;

public abstract class ActivityCommodityDetailBinding extends ViewDataBinding {
    public final View back;
    public final Banner banner;
    public final RecyclerView merchantPic;
    public final WebView webView;
    public final TextView name;
    public final TextView price;
    public final TextView sale;
    public final TextView city;
    public final TextView freight;
    public final TextView service;
    public final TextView comment;
    public final TextView commentGood;
    public final TextView commentBad;
    public final TextView commentPic;
    public final TextView commentName;
    public final TextView commentContent;
    public final TextView merchantName;
    public final TextView merchantCount;
    public final ImageView commentAvatar;
    public final ImageView merchantImg;
    public final TextView collection;
    /**
     * Stays null until setPresenter runs, and the subclass drops any clicks that arrive before
     * then.
     */
    protected CommodityDetailActivity.Presenter mPresenter;

    /**
     * The subclass's cast list must follow this parameter order, not the slot order of its id map.
     * For example, price is the sixth view parameter but is read from slot 4.
     */
    protected ActivityCommodityDetailBinding(Object c, View root, int n, View back, Banner banner, RecyclerView merchantPic, WebView webView, TextView name, TextView price, TextView sale, TextView city, TextView freight, TextView service, TextView comment, TextView commentGood, TextView commentBad, TextView commentPic, TextView commentName, TextView commentContent, TextView merchantName, TextView merchantCount, ImageView commentAvatar, ImageView merchantImg, TextView collection) {
        super(c, root, n);
        this.back = back;
        this.banner = banner;
        this.merchantPic = merchantPic;
        this.webView = webView;
        this.name = name;
        this.price = price;
        this.sale = sale;
        this.city = city;
        this.freight = freight;
        this.service = service;
        this.comment = comment;
        this.commentGood = commentGood;
        this.commentBad = commentBad;
        this.commentPic = commentPic;
        this.commentName = commentName;
        this.commentContent = commentContent;
        this.merchantName = merchantName;
        this.merchantCount = merchantCount;
        this.commentAvatar = commentAvatar;
        this.merchantImg = merchantImg;
        this.collection = collection;
    }

    public abstract void setPresenter(CommodityDetailActivity.Presenter presenter);
}
