/*
 * Shows one refund fetched by id and offers two actions: revoking it and submitting the return
 * parcel's number. Both actions go through post(), which sends the id and the number field to the
 * given endpoint. On success it shows a toast and calls getDetail() again, so the text and button
 * visibility follow the new state.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.MyRefundDetailBean;
import com.shopping.gz.databinding.ActivityMyRefundDetailBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

/** A refund: revoked while it waits (state 1); a return (type 1) once agreed (state 2) takes the parcel's number. */
public class MyRefundDetailActivity extends BaseActivity<ActivityMyRefundDetailBinding> {
    private int mRefundId;

    public static void start(Context context, int refundId) {
        context.startActivity(new Intent(context, MyRefundDetailActivity.class).putExtra("refundId", refundId));
    }

    @Override
    protected boolean initData(Intent intent) {
        mRefundId = intent.getIntExtra("refundId", -1);
        return super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.back.setOnClickListener(v -> onBackPressed());
        // The toast texts shown after success differ: "已撤销申请" for revoke, "提交成功" for the number.
        mBinding.revoke.setOnClickListener(v -> post(Url.cancelRefund, "已撤销申请"));
        mBinding.fill.setOnClickListener(v -> {
            // An empty number prompts the user and sends nothing.
            if (GeneralUtilsKt.checkNotNull(mBinding.number, "请输入退货快递单号")) post(Url.fillNumber, "提交成功");
        });
        // The detail is fetched once here; later fetches only come after a successful action.
        getDetail();
    }

    private void getDetail() {
        OkGo.<LzyResponse<MyRefundDetailBean>>post(Url.myRefundORderDetail)
                .params("refund_id", mRefundId)
                .execute(new DialogCallback<LzyResponse<MyRefundDetailBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyRefundDetailBean>> response) {
                        MyRefundDetailBean d = response.body().data;
                        mBinding.state.setText(d.getState_name());
                        // The tracking-number line is added only when the server sends a number;
                        // type 1 is labelled return-and-refund, and any other type refund only.
                        mBinding.info.setText("退款类型：" + (d.getType() == 1 ? "退货退款" : "仅退款") + "\n退款原因：" + d.getReason() + "\n退款说明：" + d.getDetail()
                                + "\n退款金额：¥" + d.getMoney() + (d.getNumber() == null ? "" : "\n退货单号：" + d.getNumber()));
                        // Example: type 1 with state 2 shows the number field and its button; type
                        // 2 with state 2 hides both.
                        int fill = d.getType() == 1 && d.getState() == 2 ? View.VISIBLE : View.GONE;
                        mBinding.number.setVisibility(fill);
                        mBinding.fill.setVisibility(fill);
                        // Revoke shows only at state 1, whatever the type.
                        mBinding.revoke.setVisibility(d.getState() == 1 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    /**
     * Shared by revoke and fill: the number field is sent with both, so revoking sends whatever
     * the field holds, even empty. done is the toast text.
     */
    private void post(String url, String done) {
        OkGo.<LzyResponse<Object>>post(url)
                .params("refund_id", mRefundId)
                .params("number", mBinding.number.getText().toString())
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        GeneralUtilsKt.showToastShort(done);
                        getDetail();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_refund_detail;
    }
}
