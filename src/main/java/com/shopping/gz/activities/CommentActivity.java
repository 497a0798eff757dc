/*
 * Holds the goods id, the current tab and a RefreshableController whose page callback is
 * getComment. The counts for the good, bad and picture tabs arrive as extras and are written into
 * the tab labels. Tapping a tab stores the new mode and refreshes, so the following requests carry
 * that tab's type.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.CommentAdapter;
import com.shopping.gz.beans.CommentBean;
import com.shopping.gz.databinding.ActivityCommentBinding;
import com.shopping.gz.okgo.JsonCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.controllers.RefreshableController;

import kotlin.Unit;

/** A goods' comments, paged; the tabs switch between all, good, bad and with pictures (type 0-3). */
public class CommentActivity extends BaseActivity<ActivityCommentBinding> {
    /**
     * The order of these constants is the type value sent to the server, because getComment sends
     * ordinal(): ALL is 0, GOOD 1, BAD 2, PICS 3. Reordering or inserting a constant changes what
     * the server is asked for.
     */
    public enum Mode { ALL, GOOD, BAD, PICS }

    private Mode mMode;
    private int mId;
    private RefreshableController<CommentBean.Comment, BaseViewHolder, CommentAdapter> mRefreshableController;

    /**
     * praise, bad and img are only counts for the tab labels; mode picks the tab used by the first
     * request.
     */
    public static void start(Context context, Mode mode, int id, int praise, int bad, int img) {
        context.startActivity(new Intent(context, CommentActivity.class).putExtra("mode", mode).putExtra("id", id)
                .putExtra("praise", praise).putExtra("bad", bad).putExtra("img", img));
    }

    @Override
    protected boolean initData(Intent intent) {
        mMode = (Mode) intent.getSerializableExtra("mode");
        mId = intent.getIntExtra("id", -1);
        // Counts default to 0, so a missing extra shows, for example, "好评(0)".
        mBinding.good.setText("好评(" + intent.getIntExtra("praise", 0) + ")");
        mBinding.bad.setText("差评(" + intent.getIntExtra("bad", 0) + ")");
        mBinding.pics.setText("有图(" + intent.getIntExtra("img", 0) + ")");
        return super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        CommentAdapter adapter = new CommentAdapter();
        adapter.bindToRecyclerView(mBinding.comment);
        mRefreshableController = new RefreshableController<>(mBinding.refresh, adapter);
        mRefreshableController.setRequestData(this::getComment);
        mRefreshableController.refresh();
    }

    @Override
    protected void initClicks() {
        super.initClicks();
        mBinding.back.setOnClickListener(v -> onBackPressed());
        mBinding.all.setOnClickListener(v -> show(Mode.ALL));
        mBinding.good.setOnClickListener(v -> show(Mode.GOOD));
        mBinding.bad.setOnClickListener(v -> show(Mode.BAD));
        mBinding.pics.setOnClickListener(v -> show(Mode.PICS));
    }

    /**
     * mMode must change before refresh(), because getComment reads it at request time and the
     * refreshed pages then use the new tab.
     */
    private void show(Mode mode) {
        mMode = mode;
        mRefreshableController.refresh();
    }

    private Unit getComment(int page) {
        // Example: tapping the bad tab sets BAD, so type is sent as 2 together with the goods id
        // and the page the controller passes.
        OkGo.<LzyResponse<CommentBean>>post("https://shop.example/api/Goods/goodsComment")
                .params("goods_id", mId)
                .params("type", mMode.ordinal())
                .params("page", page)
                .execute(new JsonCallback<LzyResponse<CommentBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<CommentBean>> response) {
                        mRefreshableController.handleRefreshableData(response.body().data.getData());
                    }
                });
        // Required return for the Kotlin function type the controller takes.
        return Unit.INSTANCE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }
}
