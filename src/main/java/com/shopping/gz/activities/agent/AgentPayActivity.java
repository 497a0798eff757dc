/*
 * Shows the user's pending agent application (level, area and fee) and takes the fee payment.
 * agentMoney fills the screen and stores the fee in mPrice. The pay button calls createOrder, and
 * its order id plus mPrice feed a PayDialog. The chosen method goes to payOrder, which fetches
 * payment parameters and then either hands a request to the WeChat SDK or runs Alipay on a worker
 * thread. Only the Alipay outcome is read here, and a paid result opens AgentPaySuccessActivity.
 */
package com.shopping.gz.activities.agent;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shopping.gz.R;
import com.shopping.gz.activities.agent.bean.AgentPayBean;
import com.shopping.gz.activities.agent.bean.AgentPayBeanTwo;
import com.shopping.gz.base.BaseActivity;
import com.shopping.gz.beans.PayBean;
import com.shopping.gz.dialogs.PayDialog;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.utils.App;
import com.shopping.gz.utils.TitleBuilder;
import com.shopping.gz.utils.User;
import com.shopping.gz.wxapi.Constants;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import retrofit2.Call;

/**
 *招募代理商 支付
 *
 */
public class AgentPayActivity extends BaseActivity {

    @BindView(R.id.title_leftIco)
    ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView titleLefttvnobac;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_rightIco)
    ImageView titleRightIco;
    @BindView(R.id.title_righttvnobac)
    TextView titleRighttvnobac;
    @BindView(R.id.title_collection)
    ImageView titleCollection;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.ll_title_second)
    LinearLayout llTitleSecond;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.btn_pay)
    TextView btnPay;

    /**
     * Fee text from agentMoney. It stays empty until that call succeeds, so an order created
     * earlier shows an empty price in the dialog.
     */
    private String mPrice = "";


    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("招募代理商");

        btnPay = findViewById(R.id.btn_pay);
        tvArea = findViewById(R.id.tv_area);
        tvGrade = findViewById(R.id.tv_grade);

        agentMoney();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_pay;
    }

    @Override
    protected void events() {
        btnPay.setOnClickListener(view -> createOrder());
    }

    private void agentMoney(){
        Call<AgentPayBean> call = retrofitApi.agentMoney(User.getString(User.Key.TOKEN));
        call.enqueue(new BaseCallBack<AgentPayBean>(mContext) {
            @Override
            public void onSuccess(AgentPayBean bean) {
                // Level codes "1" to "3" map to province, city and county. Any other code leaves
                // the level text unchanged.
                switch (bean.data.agent_type) {
                    case "1":
                        tvGrade.setText("省级代理商");
                        break;
                    case "2":
                        tvGrade.setText("市级代理商");
                        break;
                    case "3":
                        tvGrade.setText("县级代理商");
                        break;
                }
                tvArea.setText(bean.data.agent_area);
                btnPay.setText("支付代理费 ￥" + bean.data.money);
                mPrice = bean.data.money;
            }
        });
    }

    private void pay(String price, String orderID) {
        // The dialog is shown on the top activity's fragment manager, so that activity must be an
        // AppCompatActivity. Cancel does nothing, and the order stays unpaid.
        new PayDialog(price, new PayDialog.OnPayListener() {
            @Override
            public void pay(String payType) {
                payOrder(payType, orderID);
            }

            @Override
            public void cancel() {
            }
        }).show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "");
    }

    /**
     * Creates the server order from the token alone. The amount shown in the dialog comes from
     * mPrice, not from this response.
     */
    private void createOrder() {
        Call<AgentPayBeanTwo> call = retrofitApi.createOrder(User.getString(User.Key.TOKEN));
        call.enqueue(new BaseCallBack<AgentPayBeanTwo>(mContext) {
            @Override
            public void onSuccess(AgentPayBeanTwo bean) {
                pay(mPrice, bean.data.order_id);
            }
        });
    }

    private void payOrder(String payType, String orderID) {
        String type;
        // Method code sent to the server: "wx" becomes "1", and any other choice becomes "2".
        if (stringIsEquals(payType,"wx")){
            type ="1";
        }else {
            type ="2";
        }
        Call<PayBean> call = retrofitApi.payOrder(orderID, type, User.getString(User.Key.TOKEN));
        call.enqueue(new BaseCallBack<PayBean>(mContext) {
            @Override
            public void onSuccess(PayBean bean) {
                if (payType.equals("wx")) {
                    // Marks the pending WeChat payment as an agent fee; AgentPaySuccessActivity
                    // or a cancel or failure in WXPayEntryActivity resets it to empty. This class does not handle the result of the WeChat
                    // path.
                    Constants.type = "1";
                    // The request is filled field by field from the server's response, with the
                    // timestamp turned into a string.
                    PayReq req = new PayReq();
                    req.appId = bean.getAppid();
                    req.partnerId = bean.getPartnerid();
                    req.prepayId = bean.getPrepayid();
                    req.packageValue = bean.getPackageX();
                    req.nonceStr = bean.getNoncestr();
                    req.timeStamp = bean.getTimestamp() + "";
                    req.sign = bean.getSign();
                    App.api.sendReq(req);
                } else {
                    aliPay(bean);
                }
            }
        });
    }

    private void aliPay(PayBean payBean) {
        // A Handler built with a callback uses the looper of the thread that creates it. The pay
        // thread's result is therefore handled on the thread that ran onSuccess, not on the pay
        // thread.
        Handler mHandler = new Handler(msg -> {
            Map<String, String> result = (Map<String, String>) msg.obj;
            String resultInfo = result.get("resultStatus");
            // "6001" is cancelled and only "9000" is paid, which opens the success page and closes
            // this screen; every other status is a failure.
            if (resultInfo.equals("6001")) {
                ToastUtils.showLong("付款已取消");
            } else if (!resultInfo.equals("9000")) {
                ToastUtils.showLong("付款失败");
            } else {
                AgentPaySuccessActivity.start(mContext);
                finish();
            }
            return true;
        });
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mContext);
            // payV2 blocks until the payment ends, which is why it runs on its own thread. Its
            // result map carries the resultStatus code checked in the handler.
            Map<String, String> result = alipay.payV2(payBean.getData(), true);
            Message msg = new Message();
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AgentPayActivity.class));
    }

    @Override
    protected int getScreenMode() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
