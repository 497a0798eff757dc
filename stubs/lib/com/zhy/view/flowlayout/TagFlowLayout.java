// Stand-in for TagFlowLayout (com.zhy.view.flowlayout), not served: one view per adapter item, in rows; a tap calls the OnTagClickListener. No selection states.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener { boolean onTagClick(View view, int position, FlowLayout parent); }

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnTagClickListener(OnTagClickListener listener) { mOnTagClickListener = listener; }

    public TagAdapter getAdapter() { return mTagAdapter; }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.mLayout = this;
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            if (tag == null) continue;
            int position = i;
            // The view passed to onTagClick is the adapter's own view; the real TagFlowLayout
            // wraps each item in a TagView and passes that wrapper instead.
            tag.setOnClickListener(v -> {
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, this);
            });
            addView(tag);
        }
    }
}
