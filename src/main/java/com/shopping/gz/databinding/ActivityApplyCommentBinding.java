/*
 * Abstract binding for the comment form. It holds three picture slots, a picture counter, the text
 * field, a rating bar and the presenter.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplyCommentBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.ImageView img1;
    public final android.widget.ImageView img2;
    public final android.widget.ImageView img3;
    public final android.widget.TextView picCount;
    public final android.widget.EditText comment;
    public final android.widget.RatingBar rating;
    /**
     * Set through setPresenter and read by the Impl when a click arrives.
     */
    protected com.shopping.gz.ApplyCommentActivity.Presenter mPresenter;

    /**
     * Argument order must match the Impl's super call, which passes slots 1 to 7 in this order.
     */
    protected ActivityApplyCommentBinding(Object c, View root, int n, android.view.View back, android.widget.ImageView img1, android.widget.ImageView img2, android.widget.ImageView img3, android.widget.TextView picCount, android.widget.EditText comment, android.widget.RatingBar rating) {
        super(c, root, n);
        this.back = back;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.picCount = picCount;
        this.comment = comment;
        this.rating = rating;
    }

    public abstract void setPresenter(com.shopping.gz.ApplyCommentActivity.Presenter presenter);
}
