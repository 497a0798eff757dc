/*
 * Shows the outcome of an order payment using the extras passed to start. On success it shows the
 * payment method, where "wx" maps to the WeChat label and anything else to Alipay, and the amount,
 * and it hides the reason view. On failure it swaps in the fail icon and text, hides the success
 * group and relabels the action button. Presenter's order opens the full order list and finishes
 * this screen.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalbenor.library.base.BaseActivity;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityPaySuccessBinding;

public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> {

    private boolean mSuccess;
    private String mPayWay;
    private String mTotal;

    public static void start(Context context, boolean success, String payWay, String total) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("success", success);
        intent.putExtra("payWay", payWay);
        intent.putExtra("total", total);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(Intent intent) {
        // A missing "success" extra defaults to false, which shows the failure layout.
        mSuccess = intent.getBooleanExtra("success", false);
        mPayWay = intent.getStringExtra("payWay");
        mTotal = intent.getStringExtra("total");
        return super.initData(intent);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        if (mSuccess) {
            // mPayWay and mTotal are read only in the success branch, because the failure layout
            // does not show them.
            mBinding.payWay.setText(mPayWay.equals("wx") ? "微信支付" : "支付宝支付");
            mBinding.amount.setText("¥" + mTotal);
            mBinding.reason.setVisibility(View.INVISIBLE);
        } else {
            mBinding.img.setImageResource(R.mipmap.icon_pay_fail);
            mBinding.result.setText("订单支付失败");
            mBinding.groupSuccess.setVisibility(View.INVISIBLE);
            mBinding.action.setText("返回订单");
        }
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void order() {
            // Finishing after the navigation keeps the result screen out of the back stack once
            // the user moves to the orders.
            MyOrderActivity.start(getContext(), MyOrderActivity.OrderState.ALL);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }
}
