/*
 * Main screen that hosts five fragments in a pager driven by a bottom tab bar. Another screen can
 * request a tab through a StartMode extra, which is applied in onNewIntent. OpenInstall wake-up
 * data can open a goods or merchant page, both at startup and on new intents. Each resume
 * reconnects RongIM with the stored token. On first use a privacy dialog is shown.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zalbenor.library.GeneralFragmentPagerAdapter;
import com.zalbenor.library.base.BaseActivity;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.shopping.gz.R;
import com.shopping.gz.beans.ShareBean;
import com.shopping.gz.databinding.ActivityMainBinding;
import com.shopping.gz.dialogs.PrivacyDialog;
import com.shopping.gz.fragments.CategoryFragment;
import com.shopping.gz.fragments.DiscoverFragmentTwo;
import com.shopping.gz.fragments.HomeFragment;
import com.shopping.gz.fragments.MineFragment;
import com.shopping.gz.fragments.ShoppingCarFragment;
import com.shopping.gz.utils.User;

import devlight.io.library.ntb.NavigationTabBar;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Intent extra key shared by start() and onNewIntent for the requested tab.
     */
    private static final String TAG_START_MODE = "startMode";

    /**
     * Parses the wake-up payload as a ShareBean and opens the matching page. The goods and
     * business IDs are checked independently, so a payload with both opens the commodity page and
     * then the merchant page. Each ID must be a decimal integer string, or Integer.parseInt
     * throws.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            appData.getChannel();//获取渠道数据
            ShareBean shareBean = GsonUtils.fromJson(appData.getData(), ShareBean.class);
            if (shareBean == null) {
                return;
            }
            if (!TextUtils.isEmpty(shareBean.getGoodsID())) {
                CommodityDetailActivity.start(getContext(), Integer.parseInt(shareBean.getGoodsID()));
            }
            if (!TextUtils.isEmpty(shareBean.getBusinessID())) {
                MerchantActivity.start(getContext(), Integer.parseInt(shareBean.getBusinessID()));
            }
        }
    };

    /**
     * The start mode is stored as a Serializable extra and read back only in onNewIntent; init
     * does not look at it.
     */
    public static void start(Context context, StartMode startMode) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(TAG_START_MODE, startMode);
        context.startActivity(starter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        OpenInstall.getWakeUp(intent, wakeUpAdapter); //获取唤醒参数
        // A missing extra, for example an intent sent only for wake-up data, leaves the tab as it
        // is.
        StartMode s = (StartMode) intent.getSerializableExtra(TAG_START_MODE);
        if (s == null) {
            return;
        }
        // The indexes follow the order of the fragment list in initFragments: HOME is 0, CATEGORY
        // is 1, SHOPPINGCAR is 3. DEFAULT has no case and keeps the current tab.
        switch (s) {
            case HOME:
                mBinding.tabs.setModelIndex(0);
                break;
            case SHOPPINGCAR:
                mBinding.tabs.setModelIndex(3);
                break;
            case CATEGORY:
                mBinding.tabs.setModelIndex(1);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        super.init();
        // Wake-up data is read here for the launching intent and in onNewIntent for later intents.
        OpenInstall.getWakeUp(getIntent(), wakeUpAdapter); //获取唤醒参数

        initFragments();
        initTabs();

        // The preference defaults to true, so the dialog appears until something stores false
        // under "privacy".
        if (SPUtils.getInstance().getBoolean("privacy", true)) {
            new PrivacyDialog().show(getSupportFragmentManager(), "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Connects on every resume with the token saved at login; the callbacks only log the
        // outcome and do not change the screen.
        RongIM.connect(User.getString(User.Key.RONG_TOKEN), new RongIMClient.ConnectCallbackEx() {
            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Log.d("OnDatabaseOpened", "onSuccess: " + databaseOpenStatus.getValue());
            }

            @Override
            public void onTokenIncorrect() {
                Log.d("onTokenIncorrect", "onSuccess: ");
            }

            @Override
            public void onSuccess(String s) {
                Log.d("onSuccess", "onSuccess: " + s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("onError", "onSuccess: " + errorCode.getMessage() + errorCode.getValue());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        wakeUpAdapter = null;
    }

    /**
     * The list order defines the page indexes used by onNewIntent and the tab order in initTabs:
     * home, category, discover, cart, mine.
     */
    private void initFragments() {
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new CategoryFragment());
        list.add(new DiscoverFragmentTwo());
        list.add(new ShoppingCarFragment());
        list.add(new MineFragment());
        GeneralFragmentPagerAdapter adapter = new GeneralFragmentPagerAdapter(getSupportFragmentManager(), list);
        mBinding.fragments.setAdapter(adapter);
    }

    private void initTabs() {
        List<NavigationTabBar.Model> models = new ArrayList<>();
        models.add(
                new NavigationTabBar.Model.Builder(
                        getDrawable(R.mipmap.icon_home),
                        ContextCompat.getColor(getContext(), android.R.color.white)
                )
                        .selectedIcon(getDrawable(R.mipmap.icon_home_select))
                        .badgeTitle("首页")
                        .title("首页")
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getDrawable(R.mipmap.icon_category),
                        ContextCompat.getColor(getContext(), android.R.color.white)
                )
                        .selectedIcon(getDrawable(R.mipmap.icon_category_select))
                        .badgeTitle("分类")
                        .title("分类")
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getDrawable(R.drawable.xiaoxi_default),
                        ContextCompat.getColor(getContext(), android.R.color.white)
                )
                        .selectedIcon(getDrawable(R.drawable.xiaoxi_selected))
                        .badgeTitle("消息")
                        .title("消息")
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getDrawable(R.mipmap.icon_shop_car),
                        ContextCompat.getColor(getContext(), android.R.color.white)
                )
                        .selectedIcon(getDrawable(R.mipmap.icon_shop_car_select))
                        .badgeTitle("购物车")
                        .title("购物车")
                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        getDrawable(R.mipmap.icon_mine),
                        ContextCompat.getColor(getContext(), android.R.color.white)
                )
                        .selectedIcon(getDrawable(R.mipmap.icon_mine))
                        .badgeTitle("我的")
                        .title("我的")
                        .build()
        );
        // setViewPager links tab i to page i, so the five models must stay in the same order as
        // the fragments.
        mBinding.tabs.setModels(models);
        mBinding.tabs.setViewPager(mBinding.fragments);
        // A duration of 0 makes tab switches happen at once, with no animation.
        mBinding.tabs.setAnimationDuration(0);
        mBinding.tabs.setOnTabBarSelectedIndexListener(new NavigationTabBar.OnTabBarSelectedIndexListener() {
            @Override
            public void onStartTabSelected(NavigationTabBar.Model model, int index) {

            }

            @Override
            public void onEndTabSelected(NavigationTabBar.Model model, int index) {

            }
        });
    }

    /**
     * DEFAULT is the mode used after a phone login; it opens the screen without moving to another
     * tab.
     */
    public enum StartMode implements Serializable {
        DEFAULT, HOME, CATEGORY, SHOPPINGCAR
    }
}
