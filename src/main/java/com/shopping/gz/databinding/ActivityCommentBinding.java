/*
 * Declares the comment screen's views as final fields: the back view, four filter texts for all,
 * good, bad and picture comments, the refresh layout and the comment list. The subclass
 * constructor assigns each field once, and no presenter exists, so no click handling is set up in
 * this binding.
 */
package com.shopping.gz.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    public final View back;
    public final TextView all;
    public final TextView good;
    public final TextView bad;
    public final TextView pics;
    public final SmartRefreshLayout refresh;
    public final RecyclerView comment;

    protected ActivityCommentBinding(Object c, View root, int n, View back, TextView all, TextView good, TextView bad, TextView pics, SmartRefreshLayout refresh, RecyclerView comment) {
        super(c, root, n);
        this.back = back;
        this.all = all;
        this.good = good;
        this.bad = bad;
        this.pics = pics;
        this.refresh = refresh;
        this.comment = comment;
    }
}
