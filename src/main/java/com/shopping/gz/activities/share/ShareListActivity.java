/*
 * Shows a paged list of promotion records, either users (type "1") or shops (any other type),
 * fetched ten rows at a time. start passes the type as an intent extra. initView reads the type,
 * sets the title, builds the adapter with a header row and loads the first page. events wires
 * pull-to-refresh to reset the page and load-more to advance it. Each response either replaces
 * (page 1) or extends the shared list the adapter renders, and a failed load-more steps the page
 * back.
 */
package com.shopping.gz.activities.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shopping.gz.R;
import com.shopping.gz.base.BaseActivity;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.utils.TitleBuilder;
import com.shopping.gz.utils.User;

import java.util.ArrayList;
import java.util.List;

public class ShareListActivity extends BaseActivity {
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;


    TitleBuilder titleBuilder;
    String type;
    /**
     * Backing list handed to the adapter in initAdapter; it is cleared and refilled in place, so
     * the adapter keeps seeing the same instance.
     */
    List<ShareListBean.DataBean> list = new ArrayList<>();
    /**
     * One-based page number sent with each request; events changes it before shareList runs, and
     * onFail may roll it back.
     */
    int page = 1;

    BaseQuickAdapter adapter;

    @Override
    protected void initView() {
        // Only "1" selects the user variant; any other value selects the shop variant for the
        // title, the header texts and the endpoint.
        type = getIntent().getStringExtra("type");
        titleBuilder = new TitleBuilder(this)
                .setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening(v -> finish())
                .setTitleText(stringIsEquals(type, "1") ? "推广用户" : "推广商家");

        srlRefresh = findViewById(R.id.srl_refresh);
        recyclerView = findViewById(R.id.recycler_view);
        // initAdapter must run before setAdapter below, because the adapter field is null until it
        // does.
        initAdapter();
        recyclerView.setPadding(0,0,0, 30);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Initial load uses page 1, so the list is filled from empty.
        shareList();
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<ShareListBean.DataBean, BaseViewHolder>(R.layout.item_share_list_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ShareListBean.DataBean item) {
                // The header occupies layout position 0, so data rows sit at 1 to list.size().
                // setGone with true leaves a view visible, so every row shows its divider except
                // the last. With 3 items the rows are at 1, 2 and 3, and only row 3 equals
                // list.size() and loses its line.
                helper.setText(R.id.tv1, item.user_name)
                        .setText(R.id.tv2, item.user_pay_money)
                        .setText(R.id.tv3, item.extension)
                        .setGone(R.id.line,helper.getLayoutPosition() != list.size());
            }
        };

        // Inflated without a parent, so it gets match-parent width and wrap-content height from
        // the layout params set next.
        View head_view = LayoutInflater.from(this).inflate(R.layout.item_share_list_head_layout, null);
        head_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv1 = head_view.findViewById(R.id.tv1);
        TextView tv2 = head_view.findViewById(R.id.tv2);
        tv1.setText(stringIsEquals(type, "1") ? "我的用户" : "我的商家");
        tv2.setText(stringIsEquals(type, "1") ? "购买金额" : "销售金额");
        adapter.setHeaderView(head_view);
    }

    private void shareList() {
        // The endpoint action is chosen by type, and the page size is fixed at "10".
        retrofitApi.shareList(stringIsEquals(type, "1") ? "extension_list" : "extension_shop",
                User.getString(User.Key.TOKEN), page, "10")
                .enqueue(new BaseCallBack<ShareListBean>(mContext) {
                    @Override
                    public void onSuccess(ShareListBean data) {
                        // Both indicators are stopped because either a refresh or a load-more
                        // gesture may have started this call.
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                        // Page 1 means a fresh load or a refresh, so earlier rows are dropped
                        // before the new ones are added.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(data.data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        srlRefresh.finishLoadMore();
                        srlRefresh.finishRefresh();
                        // Undoes the increment made in onLoadMore, so the next load-more asks for
                        // the same page again; page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    @Override
    protected void events() {
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advance first, because shareList reads page when it builds the request.
                page++;
                shareList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1, which makes onSuccess replace the list.
                page = 1;
                shareList();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_list;
    }

    @Override
    protected int getScreenMode() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * type is read back in initView; pass "1" for the user list.
     */
    public static void start(Activity context, String type) {
        Intent intent = new Intent(context, ShareListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
