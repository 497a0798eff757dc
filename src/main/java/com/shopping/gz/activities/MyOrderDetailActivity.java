/*
 * Loads one order by id each time the screen resumes, and show() fills the layout from it. The
 * order's state decides the status text and which of the pay, refund and comment buttons appear.
 * Each button's click captures the order from the latest load. Returning from the payment, refund
 * or comment screens runs onResume again, so the screen follows the server's current state.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.ApplyCommentActivity;
import com.shopping.gz.R;
import com.shopping.gz.beans.MyOrderDetailBean;
import com.shopping.gz.databinding.ActivityMyOrderDetailBinding;
import com.shopping.gz.dialogs.RefundTypeDialog;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;
import com.shopping.gz.utils.OrderPay;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;

/** One order, reloaded on each resume; pay, refund and comment as its state allows. */
public class MyOrderDetailActivity extends BaseActivity<ActivityMyOrderDetailBinding> {
    private int mOrderId;

    public static void start(Context context, int orderId) {
        context.startActivity(new Intent(context, MyOrderDetailActivity.class).putExtra("orderId", orderId));
    }

    @Override
    protected boolean initData(Intent intent) {
        // Set to -1 when the extra is missing, and then sent as order_id.
        mOrderId = intent.getIntExtra("orderId", -1);
        return super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.back.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume rather than init, so every return to this screen fetches the order
        // again.
        OkGo.<LzyResponse<MyOrderDetailBean>>post(Url.orderDetail)
                .params("order_id", mOrderId)
                .execute(new DialogCallback<LzyResponse<MyOrderDetailBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<MyOrderDetailBean>> response) {
                        show(response.body().data);
                    }
                });
    }

    private void show(MyOrderDetailBean d) {
        // States without a case, for example 4, show an empty status.
        int state = d.getState();
        mBinding.state.setText(switch (state) {
            case 1 -> "等待买家付款";
            case 2 -> "买家已付款";
            case 3 -> "卖家已发货";
            case 7 -> "交易成功";
            case 8 -> "取消订单";
            default -> "";
        });
        mBinding.address.setText(d.getUser_name() + "  " + d.getMobile() + "\n" + d.getAddress());
        mBinding.merchant.setText(d.getBusiness_name());
        // A fixed host is prefixed to the image path from the server, and Glide is given the
        // application context rather than this activity.
        GlideApp.with(Utils.getApp()).load("http://shop.example/" + d.getGoods_img()).into(mBinding.img);
        mBinding.name.setText(d.getGoods_name());
        mBinding.norm.setText(d.getGoods_norms());
        mBinding.price.setText("¥" + d.getGoods_price());
        mBinding.count.setText("X" + d.getGoods_count());
        mBinding.freight.setText("运费：¥" + d.getExpress_fee());
        mBinding.total.setText("实付款：¥" + d.getMoney());
        mBinding.orderNumber.setText("订单编号：" + d.getOrder_number());
        // Pay shows only at state 1, refund at state 2 or 3, and comment at state 7 when the
        // comment flag is 1; any other state hides all three.
        mBinding.pay.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        mBinding.refund.setVisibility(state == 2 || state == 3 ? View.VISIBLE : View.GONE);
        mBinding.comment.setVisibility(state == 7 && d.getComment() == 1 ? View.VISIBLE : View.GONE);
        // Listeners are set again on every load and replace the previous ones, so clicks use the
        // latest order. The id is turned into a string for OrderPay.
        mBinding.pay.setOnClickListener(v -> OrderPay.start(this, d.getMoney(), "order_id", mOrderId + "", Url.payDetail, Url.checkOrderDetail));
        mBinding.refund.setOnClickListener(v -> {
            // State 2 goes straight to the refund form with 2 as its last argument; state 3 first
            // shows RefundTypeDialog.
            if (state == 2) ApplyRefundActivity.start(getContext(), new ApplyRefundActivity.Order(d), 2);
            else new RefundTypeDialog(new ApplyRefundActivity.Order(d)).show(getSupportFragmentManager(), "");
        });
        mBinding.comment.setOnClickListener(v -> ApplyCommentActivity.start(getContext(), mOrderId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }
}
