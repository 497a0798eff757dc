/*
 * Holds public handles to the share screen's controls: back and save views, text views including a
 * share code and a money value, an image and a list. It carries no presenter or variables, so
 * text, images and list adapters are set on these fields directly.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityShareBinding extends ViewDataBinding {
    public final View back;
    public final View save;
    /**
     * A plain View handle that the subclass fills from slot 5; tv4 comes from slot 7.
     */
    public final View tv3;
    public final View tv4;
    public final TextView tvUserNo;
    public final TextView tvMerchantsNo;
    public final TextView shareCode;
    public final TextView tvMoney;
    public final ImageView shareImg;
    public final RecyclerView sub;

    protected ActivityShareBinding(Object c, View root, int n, View back, View save, View tv3, View tv4, TextView tvUserNo, TextView tvMerchantsNo, TextView shareCode, TextView tvMoney, ImageView shareImg, RecyclerView sub) {
        super(c, root, n);
        this.back = back;
        this.save = save;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvUserNo = tvUserNo;
        this.tvMerchantsNo = tvMerchantsNo;
        this.shareCode = shareCode;
        this.tvMoney = tvMoney;
        this.shareImg = shareImg;
        this.sub = sub;
    }
}
