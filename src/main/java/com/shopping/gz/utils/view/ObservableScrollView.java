/*
 * NestedScrollView that reports every scroll change to one listener; a new call to
 * setOnScrollChangeListener replaces it, and null stops the reports.
 */
package com.shopping.gz.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ObservableScrollView extends NestedScrollView {
    public interface OnScrollListener {
        void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollListener mListener;

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(OnScrollListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // super runs first, so the listener hears the new position after the view has handled it.
        if (mListener != null) mListener.onScrollChange(l, t, oldl, oldt);
    }
}
