/*
 * Shows the user's orders in five tabs: all, awaiting payment, awaiting shipment, awaiting receipt
 * and awaiting review. Each tab is a MyOrderFragment that gets its OrderState through a Bundle
 * argument. The tab to open first comes from an optional Intent extra read in initData, and falls
 * back to ALL. Every create and resume calls getOrder, which posts to an order-count endpoint. The
 * first successful reply builds the tabs with initTab, and each reply then writes its counts into
 * the tab labels through setCount.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalbenor.library.base.BaseActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.shopping.gz.R;
import com.shopping.gz.beans.MyOrderNumBean;
import com.shopping.gz.databinding.ActivityMyOrderBinding;
import com.shopping.gz.fragments.MyOrderFragment;
import com.shopping.gz.okgo.JsonCallback;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding> {

    /**
     * Tab to open first; initData makes sure it is never null before init runs.
     */
    private OrderState mOrderState;
    /**
     * Index of the tab whose label is currently green; it starts at 0 because the pager first
     * shows page 0.
     */
    private int mTabPosition = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    /**
     * The enum travels as a Serializable extra under "orderState", the same key initData reads
     * back.
     */
    public static void start(Context context, MyOrderActivity.OrderState orderState) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("orderState", orderState);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected boolean initData(Intent intent) {
        // With no extra the cast yields null, which is why the ALL default follows.
        mOrderState = (OrderState) intent.getSerializableExtra("orderState");
        if (mOrderState == null) {
            mOrderState = OrderState.ALL;
        }

        return super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.back.setOnClickListener(view -> onBackPressed());
        // On first open onResume also runs after this, so the count request can go out twice; the
        // adapter check in getOrder keeps the tabs from being built twice.
        getOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrder();
    }

    private void initTab() {
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(getContext());
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderState", OrderState.ALL);
        creator.add("全部", MyOrderFragment.class, bundle);

        // Each tab gets a new Bundle, so every fragment receives its own orderState argument.
        bundle = new Bundle();
        bundle.putSerializable("orderState", OrderState.PAY);
        creator.add("待付款", MyOrderFragment.class, bundle);

        bundle = new Bundle();
        bundle.putSerializable("orderState", OrderState.SEND);
        creator.add("待发货", MyOrderFragment.class, bundle);

        bundle = new Bundle();
        bundle.putSerializable("orderState", OrderState.RECEIVE);
        creator.add("待收货", MyOrderFragment.class, bundle);

        bundle = new Bundle();
        bundle.putSerializable("orderState", OrderState.COMMENT);
        creator.add("待评价", MyOrderFragment.class, bundle);

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create());
        mBinding.fragments.setAdapter(adapter);
        // Tab views exist only once the strip is bound to the pager, so getTabAt and the highlight
        // below must come after this line.
        mBinding.tabs.setViewPager(mBinding.fragments);
        ((TextView) mBinding.tabs.getTabAt(mTabPosition)).setTextColor(Color.parseColor("#34B330"));
        // On a page change the old label turns grey, the index is stored and the new label turns
        // green; moving from tab 0 to tab 2 greys tab 0 and greens tab 2.
        mBinding.tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                ((TextView) mBinding.tabs.getTabAt(mTabPosition)).setTextColor(Color.parseColor("#333333"));
                mTabPosition = i;
                ((TextView) mBinding.tabs.getTabAt(mTabPosition)).setTextColor(Color.parseColor("#34B330"));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Clicking a tab selects its page, and the listener above moves the highlight; each tab
        // index equals the state's getState value, from ALL at 0 to COMMENT at 4.
        switch (mOrderState) {
            case ALL:
                mBinding.tabs.getTabAt(0).performClick();
                break;
            case PAY:
                mBinding.tabs.getTabAt(1).performClick();
                break;
            case SEND:
                mBinding.tabs.getTabAt(2).performClick();
                break;
            case RECEIVE:
                mBinding.tabs.getTabAt(3).performClick();
                break;
            case COMMENT:
                mBinding.tabs.getTabAt(4).performClick();
                break;
        }
    }

    /**
     * The state numbers follow the tab order that initTab adds and setCount labels.
     */
    public enum OrderState implements Serializable {
        ALL(0), PAY(1), SEND(2), RECEIVE(3), COMMENT(4);

        private int state;

        OrderState(int i) {
            state = i;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * Fills each label with its count, for example dzf of 3 gives "待付款（3)"; it needs initTab to
     * have run so all five tab views exist.
     */
    public void setCount(MyOrderNumBean.DataBean numBean) {
        for (int i=0; i<5; i++) {
            switch (i) {
                case 0:
                    ((TextView) mBinding.tabs.getTabAt(0)).setText("全部（" + numBean.getAll() + ")");
                    break;
                case 1:
                    ((TextView) mBinding.tabs.getTabAt(1)).setText("待付款（" + numBean.getDzf() + ")");
                    break;
                case 2:
                    ((TextView) mBinding.tabs.getTabAt(2)).setText("待发货（" + numBean.getDfh() + ")");
                    break;
                case 3:
                    ((TextView) mBinding.tabs.getTabAt(3)).setText("待收货（" + numBean.getDsh() + ")");
                    break;
                case 4:
                    ((TextView) mBinding.tabs.getTabAt(4)).setText("待评价（" + numBean.getDpj() + ")");
                    break;
            }
        }
    }

    /**
     * Sends no parameters and reads only the "data" member of the reply body.
     */
    public void getOrder() {
        OkGo.<String>post("https://shop.example/api/Order/order_count").execute(new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // The tabs are built once, before the counts are parsed, so setCount always finds
                // all five tab views and a later count keeps the tab the user is on.
                if (mBinding.fragments.getAdapter() == null) initTab();
                String json = response.body();
                try {
                    JSONObject object = new JSONObject(json);
                    Gson gson = new Gson();
                    // When the body is not JSON or has no "data", the JSONException is printed and
                    // the labels keep their old text, while the tabs are already built; when Gson
                    // yields null, setCount is skipped.
                    MyOrderNumBean.DataBean numBean= gson.fromJson(object.getString("data"), com.shopping.gz.beans.MyOrderNumBean.DataBean.class);
                    if (numBean != null) {
                       setCount(numBean);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
