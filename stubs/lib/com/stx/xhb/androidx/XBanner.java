// Stand-in for XBanner (com.stx.xhb.androidx), not served: a ViewPager of ImageViews filled through loadImage's XBannerAdapter; a tap calls the OnItemClickListener. No auto-play, indicator or titles.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike XBanner, which is a RelativeLayout wrapping its own ViewPager, this stub is the ViewPager
 * itself, and its pages match the data one to one, so swiping does not loop.
 */
public class XBanner extends ViewPager {
    public interface XBannerAdapter { void loadBanner(XBanner banner, Object model, View view, int position); }

    public interface OnItemClickListener { void onItemClick(XBanner banner, Object model, View view, int position); }

    private List<? extends BaseBannerInfo> mData = new ArrayList<>();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mListener;

    public XBanner(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setBannerData(List<? extends BaseBannerInfo> models) {
        mData = models == null ? new ArrayList<>() : models;
        show();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        show();
    }

    public void setOnItemClickListener(OnItemClickListener listener) { mListener = listener; }

    private void show() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return mData.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Object model = mData.get(position);
                if (mAdapter != null) mAdapter.loadBanner(XBanner.this, model, image, position);
                image.setOnClickListener(v -> {
                    if (mListener != null) mListener.onItemClick(XBanner.this, model, v, position);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
    }
}
