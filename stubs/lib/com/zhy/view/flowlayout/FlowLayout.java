// Stand-in for FlowLayout (com.zhy.view.flowlayout), not served: lays its children out left to right, wrapping into rows.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    private int mWidest;

    public FlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    private int flow(int max, boolean place) {
        int x = 0, y = 0, row = 0;
        mWidest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int w = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin, h = c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Rows here always start at the left padding; the real FlowLayout also honours its
            // tag_gravity attribute for centred or right-aligned rows.
            if (x > 0 && x + w > max) {
                y += row;
                x = row = 0;
            }
            if (place) {
                int l = getPaddingLeft() + x + lp.leftMargin, t = getPaddingTop() + y + lp.topMargin;
                c.layout(l, t, l + c.getMeasuredWidth(), t + c.getMeasuredHeight());
            }
            x += w;
            row = Math.max(row, h);
            mWidest = Math.max(mWidest, x);
        }
        return y + row;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        measureChildren(widthSpec, heightSpec);
        int pad = getPaddingLeft() + getPaddingRight();
        int max = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec) - pad;
        int h = flow(max, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(mWidest + pad, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void measureChild(View child, int widthSpec, int heightSpec) {
        measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        flow(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }
}
