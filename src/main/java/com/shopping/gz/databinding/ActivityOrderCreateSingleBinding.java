/*
 * Abstract binding for a single-item order screen, exposing the merchant, item, price, count and
 * total text views, the item image, the address texts, a remarks EditText and the back, sub, plus
 * and address-icon views. The concrete subclass stores an OrderCreateSingleActivity presenter and
 * forwards taps on back, sub, plus, commit and the address block to it. The commit and
 * address-block views have no fields here; the subclass only attaches listeners to them.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderCreateSingleBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.TextView merchant;
    public final android.widget.TextView name;
    public final android.widget.TextView spec;
    public final android.widget.TextView commodityCount;
    public final android.widget.TextView price;
    public final android.widget.TextView count;
    public final android.widget.TextView freight;
    public final android.widget.TextView commodityCountStr;
    public final android.widget.TextView totalPrice;
    public final android.widget.TextView total;
    public final android.widget.ImageView img;
    /**
     * sub and plus are plain Views; their taps reach the presenter's sub() and plus() through the
     * subclass.
     */
    public final android.view.View sub;
    public final android.view.View plus;
    public final android.widget.TextView address;
    public final android.view.View addressImg;
    public final android.widget.TextView addressTel;
    public final android.widget.TextView addressName;
    public final android.widget.EditText remarks;
    /**
     * Null until setPresenter; the subclass skips all click forwarding while it is null.
     */
    protected com.shopping.gz.activities.OrderCreateSingleActivity.Presenter mPresenter;

    /**
     * Nineteen views in a fixed order that the subclass fills from slots 1 to 19; two TextViews
     * passed in swapped order would compile but show data in the wrong place.
     */
    protected ActivityOrderCreateSingleBinding(Object c, View root, int n, android.view.View back, android.widget.TextView merchant, android.widget.TextView name, android.widget.TextView spec, android.widget.TextView commodityCount, android.widget.TextView price, android.widget.TextView count, android.widget.TextView freight, android.widget.TextView commodityCountStr, android.widget.TextView totalPrice, android.widget.TextView total, android.widget.ImageView img, android.view.View sub, android.view.View plus, android.widget.TextView address, android.view.View addressImg, android.widget.TextView addressTel, android.widget.TextView addressName, android.widget.EditText remarks) {
        super(c, root, n);
        this.back = back;
        this.merchant = merchant;
        this.name = name;
        this.spec = spec;
        this.commodityCount = commodityCount;
        this.price = price;
        this.count = count;
        this.freight = freight;
        this.commodityCountStr = commodityCountStr;
        this.totalPrice = totalPrice;
        this.total = total;
        this.img = img;
        this.sub = sub;
        this.plus = plus;
        this.address = address;
        this.addressImg = addressImg;
        this.addressTel = addressTel;
        this.addressName = addressName;
        this.remarks = remarks;
    }

    public abstract void setPresenter(com.shopping.gz.activities.OrderCreateSingleActivity.Presenter presenter);
}
