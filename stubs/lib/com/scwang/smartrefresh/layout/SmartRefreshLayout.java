// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served: a FrameLayout around its content; autoRefresh()/autoLoadMore() call the listener at once (no gestures), finish* do nothing, nothing is animated.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableRefresh = true, mEnableLoadMore = true;

    public SmartRefreshLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener l) { mListener = l; return this; }

    public RefreshLayout setEnableRefresh(boolean enabled) { mEnableRefresh = enabled; return this; }

    public RefreshLayout setEnableLoadMore(boolean enabled) { mEnableLoadMore = enabled; return this; }

    public RefreshLayout finishRefresh() { return this; }

    public RefreshLayout finishRefresh(boolean success) { return this; }

    public RefreshLayout finishLoadMore() { return this; }

    public RefreshLayout finishLoadMore(boolean success) { return this; }

    /**
     * Keeps no refreshing state, so a second call before finishRefresh runs the listener again,
     * where the library returns false unless idle.
     */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mListener == null) return false;
        mListener.onRefresh(this);
        return true;
    }

    /**
     * Same here for load more.
     */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mListener == null) return false;
        mListener.onLoadMore(this);
        return true;
    }
}
