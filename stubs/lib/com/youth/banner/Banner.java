// Stand-in for Banner 1.x (com.youth.banner), not served: a ViewPager of ImageViews filled by the app's ImageLoader; a tap calls the OnBannerListener. No auto-play, indicator or titles.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner 1.x is a FrameLayout wrapping its own ViewPager; this stub is the ViewPager itself, so
 * ViewPager methods act on it directly.
 */
public class Banner extends ViewPager {
    private ImageLoader mLoader;
    private List<?> mImages = new ArrayList<>();
    private OnBannerListener mListener;

    public Banner(Context context, AttributeSet attrs) { super(context, attrs); }

    public Banner setImageLoader(ImageLoader loader) { mLoader = loader; return this; }

    public Banner setImages(List<?> images) { mImages = images == null ? new ArrayList<>() : images; return this; }

    public Banner setOnBannerListener(OnBannerListener listener) { mListener = listener; return this; }

    public Banner start() {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return mImages.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (mLoader != null) mLoader.displayImage(getContext(), mImages.get(position), image);
                image.setOnClickListener(v -> {
                    if (mListener != null) mListener.OnBannerClick(position);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        return this;
    }
}
