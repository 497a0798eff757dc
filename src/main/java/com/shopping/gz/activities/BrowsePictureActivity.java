/*
 * Full-screen picture viewer. start serialises the url list to JSON for the Intent, initData
 * parses it back, and a ViewPager shows one page per url, starting at the given index. Tapping a
 * picture closes the screen.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.zalbenor.library.base.BaseActivity;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityBrowsePictureBinding;
import com.shopping.gz.utils.GlideApp;

import java.util.List;

public class BrowsePictureActivity extends BaseActivity<ActivityBrowsePictureBinding>
{
    private List<String> mImgs;
    private int mIndex;

    /**
     * The list is passed as a JSON string rather than as a List extra; initData parses it with
     * GsonUtils' String list type.
     */
    public static void start(Context context, List<String> imgs, int index)
    {
        Intent starter = new Intent(context, BrowsePictureActivity.class);
        starter.putExtra("imgs", GsonUtils.toJson(imgs));
        starter.putExtra("index", index);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_browse_picture;
    }

    @Override
    protected void initDefault()
    {
        super.initDefault();
        // Turns off dark status bar text for this screen.
        setStatusBarDarkFont(false);
    }

    @Override
    protected boolean initData(Intent intent)
    {
        mImgs = GsonUtils.fromJson(intent.getStringExtra("imgs"), GsonUtils.getListType(String.class));
        mIndex = intent.getIntExtra("index", 0);
        return super.initData(intent);
    }

    @Override
    protected void init()
    {
        super.init();

        PagerAdapter pagerAdapter = new PagerAdapter()
        {
            @Override
            public int getCount()
            {
                // A null mImgs is shown as zero pages rather than failing.
                return mImgs == null ? 0 : mImgs.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position)
            {
                // Inflated without a parent so it can be added to the container by hand below and
                // removed again in destroyItem.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_browse_picture, null, false);
                ImageView img = view.findViewById(R.id.img);
                GlideApp.with(Utils.getApp()).load(mImgs.get(position)).into(img);
                container.addView(view);

                img.setOnClickListener(v -> finish());

                // The page view itself is the key object, which is why isViewFromObject compares
                // by identity.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object)
            {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object)
            {
                return view == object;
            }
        };

        mBinding.viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the starting index refers to pages that exist.
        mBinding.viewPager.setCurrentItem(mIndex);
    }
}
