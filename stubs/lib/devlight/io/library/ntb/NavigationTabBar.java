// Stand-in for NavigationTabBar (devlight.io.library.ntb), not served: a row of TextView tabs (icon over title); a tap or setModelIndex selects the tab and the ViewPager page, and a page change selects the tab. No badges or animation.
package devlight.io.library.ntb;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class NavigationTabBar extends LinearLayout {
    public interface OnTabBarSelectedIndexListener {
        void onStartTabSelected(Model model, int index);

        void onEndTabSelected(Model model, int index);
    }

    public static class Model {
        private final Drawable mIcon, mSelectedIcon;
        private final String mTitle;

        Model(Builder b) {
            mIcon = b.icon;
            mSelectedIcon = b.selectedIcon == null ? b.icon : b.selectedIcon;
            mTitle = b.title;
        }

        public static class Builder {
            private final Drawable icon;
            private Drawable selectedIcon;
            private String title;

            /**
             * The color argument is ignored here; the real Model uses it as the tab's colour.
             */
            public Builder(Drawable icon, int color) { this.icon = icon; }

            public Builder selectedIcon(Drawable selectedIcon) { this.selectedIcon = selectedIcon; return this; }

            public Builder badgeTitle(String badgeTitle) { return this; }

            public Builder title(String title) { this.title = title; return this; }

            public Model build() { return new Model(this); }
        }
    }

    private List<Model> mModels = new ArrayList<>();
    private ViewPager mViewPager;
    private OnTabBarSelectedIndexListener mListener;
    private int mIndex = -1;

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setModels(List<Model> models) {
        mModels = models;
        removeAllViews();
        for (int i = 0; i < models.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(models.get(i).mTitle);
            int index = i;
            tab.setOnClickListener(v -> setModelIndex(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(mIndex < 0 ? 0 : mIndex);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { setModelIndex(position); }
        });
        select(viewPager.getCurrentItem());
    }

    public void setAnimationDuration(int duration) {
    }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) { mListener = listener; }

    public void setModelIndex(int index) {
        if (index == mIndex || index < 0 || index >= mModels.size()) return;
        if (mListener != null) mListener.onStartTabSelected(mModels.get(index), index);
        select(index);
        if (mViewPager != null) mViewPager.setCurrentItem(index, false);
        // Here onEndTabSelected follows onStartTabSelected at once, where the real bar calls it
        // only when its selection animation ends.
        if (mListener != null) mListener.onEndTabSelected(mModels.get(index), index);
    }

    private void select(int index) {
        mIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            Model m = mModels.get(i);
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == index);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, i == index ? m.mSelectedIcon : m.mIcon, null, null);
        }
    }
}
