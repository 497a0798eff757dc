/*
 * Runs the pay step for an activity. The chosen way drives a post to payUrl, and its answer feeds
 * either a WeChat PayReq or an Alipay PayTask. Both branches end in one shared Runnable that calls
 * check, so the result page comes from the server's check call, not from the payment answer
 * itself.
 */
package com.shopping.gz.utils;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.activities.MyOrderActivity;
import com.shopping.gz.activities.PaySuccessActivity;
import com.shopping.gz.beans.CheckOrderBean;
import com.shopping.gz.beans.PayBean;
import com.shopping.gz.dialogs.PayDialog;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zalbenor.library.okgo.LoadingDialog;

import java.util.Map;

/**
 * Pays an order the server already holds, as OrderCreateSingleActivity does: PayDialog, the pay call,
 * WeChat through the SDK (its answer comes back on the sticky "pay" tag) or Alipay's PayTask, then the
 * check call and the result page. key/id name the order to the pay and check calls.
 */
public class OrderPay {
    /**
     * amount is shown in the dialog, sent as price and passed to the result page; key is the
     * request parameter name and id its value, in both calls.
     */
    public static void start(AppCompatActivity activity, String amount, String key, String id, String payUrl, String checkUrl) {
        new PayDialog(amount, new PayDialog.OnPayListener() {
            @Override
            public void pay(String payWay) {
                OkGo.<LzyResponse<PayBean>>post(payUrl)
                        .params(key, id)
                        .params("pay_type", payWay)
                        .params("price", amount)
                        .execute(new DialogCallback<LzyResponse<PayBean>>(new LoadingDialog(activity)) {
                            @Override
                            public void onSuccess(Response<LzyResponse<PayBean>> response) {
                                PayBean bean = response.body().data;
                                // Built once so the WeChat and Alipay branches both end in the
                                // same check with the same arguments.
                                Runnable check = () -> check(activity, key, id, checkUrl, payWay, amount);
                                // Any pay way other than "wx" takes the Alipay branch.
                                if (payWay.equals("wx")) {
                                    // Subscribed before the request is sent, so the answer posted
                                    // on "pay" has a receiver; removing the sticky event first
                                    // keeps a later "pay" subscriber from getting this same answer
                                    // again.
                                    RxBus.getDefault().subscribeSticky(activity, "pay", new RxBus.Callback<Integer>() {
                                        @Override
                                        public void onEvent(Integer integer) {
                                            RxBus.getDefault().removeSticky(integer, "pay");
                                            RxBus.getDefault().unregister(activity);
                                            check.run();
                                        }
                                    });
                                    PayReq req = new PayReq();
                                    req.appId = bean.getAppid();
                                    req.partnerId = bean.getPartnerid();
                                    req.prepayId = bean.getPrepayid();
                                    req.packageValue = bean.getPackageX();
                                    req.nonceStr = bean.getNoncestr();
                                    req.timeStamp = bean.getTimestamp();
                                    req.sign = bean.getSign();
                                    App.api.sendReq(req);
                                } else {
                                    // Created on the thread running onSuccess, so the PayTask
                                    // result posted from the worker thread is handled back on that
                                    // thread, where the toast and the check call are made.
                                    Handler handler = new Handler(msg -> {
                                        // Only status "6001" toasts and stops here, leaving the
                                        // screen open; any other status, a failure included, still
                                        // goes on to the server check.
                                        if ("6001".equals(((Map<?, ?>) msg.obj).get("resultStatus"))) ToastUtils.showLong("付款已取消");
                                        else check.run();
                                        return true;
                                    });
                                    // payV2 waits for the Alipay flow to end, so it runs on its
                                    // own thread and hands its result map over as the message
                                    // object.
                                    new Thread(() -> handler.sendMessage(handler.obtainMessage(0, new PayTask(activity).payV2(bean.getData(), true)))).start();
                                }
                            }
                        });
            }

            // Closing the dialog without paying lists the orders still to be paid and closes this
            // screen.
            @Override
            public void cancel() {
                MyOrderActivity.start(activity, MyOrderActivity.OrderState.PAY);
                activity.finish();
            }
        }).show(activity.getSupportFragmentManager(), "");
    }

    /**
     * Posts only the order parameter; a success field of 1 opens the result page as paid and any
     * other value as not paid, and this screen closes in both cases.
     */
    private static void check(AppCompatActivity activity, String key, String id, String checkUrl, String payWay, String amount) {
        OkGo.<LzyResponse<CheckOrderBean>>post(checkUrl)
                .params(key, id)
                .execute(new DialogCallback<LzyResponse<CheckOrderBean>>(new LoadingDialog(activity)) {
                    @Override
                    public void onSuccess(Response<LzyResponse<CheckOrderBean>> response) {
                        PaySuccessActivity.start(activity, response.body().data.getSuccess() == 1, payWay, amount);
                        activity.finish();
                    }
                });
    }
}
