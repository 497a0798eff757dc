/*
 * Shows the user's system notices and lets them open or delete them. getNew fetches the list with
 * the stored token and replaces the shared list that the adapter renders. A tap opens the notice's
 * detail page in WebActivity, built from its id. A long press asks for confirmation, calls
 * noticeDel, and then reloads the whole list through getNew. Pull-to-refresh and load-more are
 * switched off, so the list only reloads when the screen opens and after a delete.
 */
package com.shopping.gz.activities.news;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.R;
import com.shopping.gz.activities.WebActivity;
import com.shopping.gz.base.BaseActivity;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.net.BaseData;
import com.shopping.gz.utils.TitleBuilder;
import com.shopping.gz.utils.User;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {
    @BindView(R.id.title_bar) RelativeLayout titleBar;
    @BindView(R.id.title_layout) LinearLayout titleLayout;
    @BindView(R.id.ll_title_second) LinearLayout llTitleSecond;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.title_collection) ImageView titleCollection;
    @BindView(R.id.title_leftIco) ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac) TextView titleLefttvnobac;
    @BindView(R.id.title_rightIco) ImageView titleRightIco;
    @BindView(R.id.title_righttvnobac) TextView titleRighttvnobac;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.srl_refresh) SmartRefreshLayout srlRefresh;
    BaseQuickAdapter adapter;
    /**
     * The adapter is built on this same list instance, so every update mutates it in place and
     * then notifies the adapter rather than swapping in a new list.
     */
    List<NewsBean.DataBean> list = new ArrayList<>();

    @Override protected int getLayoutId() {
        return R.layout.activity_news;
    }
    @Override protected void initView() {
        titleLayout = findViewById(R.id.title_layout);
        recyclerView = findViewById(R.id.recycler_view);
        srlRefresh = findViewById(R.id.srl_refresh);
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadMore(false);
        titleLayout.setBackgroundResource(R.color.white);
        new TitleBuilder(this).setLeftIco(R.mipmap.icon_back).setLeftIcoListening(view -> {
            finish();
        }).setTitleText("系统消息");
        // The adapter must exist before setAdapter below and before events() registers the
        // long-press listener on it.
        initAdapter();
        // Padding values are pixels, giving 20 px above and below the list content.
        recyclerView.setPadding(0, 20, 0, 20);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getNew();
    }
    @Override protected void events() {
        adapter.setOnItemLongClickListener((adapter, view, i) -> {
            // i is the position in list, so the id comes from the row pressed. The press is
            // consumed, so no item click follows it.
            initDialog(list.get(i).id);
            return true;
        });
    }

    private void initDialog(String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定删除吗？");
        builder.setCancelable(false);
        builder.setNegativeButton("取消", null);
        // The id is captured when the dialog is built, so confirming deletes the row that was
        // pressed. The cancel button only closes the dialog, and setCancelable(false) blocks
        // dismissal by tapping outside.
        builder.setPositiveButton("确定", (dialog, which) -> {
            del(id);
        });
        builder.show();
    }

    private void initAdapter() {
        (adapter = new BaseQuickAdapter<NewsBean.DataBean, BaseViewHolder>(R.layout.item_news_layout, list) {
            @Override protected void convert(BaseViewHolder holder, NewsBean.DataBean bean) {
                // The is_read view's visibility follows whether is_unread equals "1". The divider
                // appears on every row except the last one; with three notices, positions 0 and 1
                // show it and position 2 does not.
                holder.setText(R.id.tv_title, bean.type).setText(R.id.tv_content, bean.title).setText(R.id.tv_time, bean.create_time).setGone(R.id.is_read, stringIsEquals(bean.is_unread, "1")).setVisible(R.id.line, holder.getLayoutPosition() != list.size() - 1);
            }
        }).setOnItemClickListener((adapter, view, i) -> {
            // The detail URL is the fixed endpoint with the notice id appended, and the notice
            // title becomes the page title.
            WebActivity.start(this, "http://shop.example//api/common/noticeDetail?id=" + list.get(i).id, list.get(i).title);
        });

    }

    private void del(String id) {
        retrofitApi.noticeDel(id, User.getString(User.Key.TOKEN)).enqueue( new BaseCallBack<BaseData>(mContext) {
            @Override public void onSuccess(BaseData data) {
                // Rather than removing the row locally, the list is fetched again so that it
                // matches the server after the delete.
                getNew();
                toast(data.msg);
            }
        });
    }

    private void getNew() {
        retrofitApi.getList(User.getString(User.Key.TOKEN)).enqueue(new BaseCallBack<NewsBean>(this) {
            @Override public void onSuccess(NewsBean bean) {
                // Clearing first means the fetched notices replace the old ones instead of being
                // appended; notifyDataSetChanged then redraws every row.
                list.clear();
                if (bean != null) {
                    list.addAll(bean.data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override protected int getScreenMode() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * No extras are needed, because the screen loads everything itself using the stored token.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewsActivity.class));
    }
}
