/*
 * Shows the order confirmation screen for one product, creates the order and then takes it through
 * payment. Product, spec, price, stock and count arrive as intent extras, and the default address
 * is fetched from the server. The quantity buttons, through Presenter, recompute the totals shown
 * on screen. commit needs an address, then posts the order and offers a PayDialog that calls pay.
 * pay either sends a "wx" PayReq, or runs PayTask and reports back through a Handler. The order
 * status is then checked, by that Handler or by a sticky "pay" RxBus event, and the result screen
 * opens.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shopping.gz.R;
import com.shopping.gz.beans.AddressBean;
import com.shopping.gz.beans.CheckOrderBean;
import com.shopping.gz.beans.CommodityDetailBeanTwo;
import com.shopping.gz.beans.CreateOrderBean;
import com.shopping.gz.beans.CreateOrderPostBean;
import com.shopping.gz.beans.PayBean;
import com.shopping.gz.databinding.ActivityOrderCreateSingleBinding;
import com.shopping.gz.dialogs.PayDialog;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.App;
import com.shopping.gz.utils.GlideApp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 1. 如果没有地址那么让用户选择地址
 * 2. 计算总价
 */


public class OrderCreateSingleActivity extends BaseActivity<ActivityOrderCreateSingleBinding> {


    /**
     * Rebuilt from the JSON extra. It supplies the merchant, the product name and the express fee,
     * and it goes back into the order payload.
     */
    private CommodityDetailBeanTwo.DataBean mCommodity;
    /**
     * Stays -1 until initData reads the extra. Only sub and plus change it, and createOrder sends
     * it as the ordered quantity.
     */
    private int mCount = -1;
    /**
     * Null until the default-address request or the address picker fills it. commit refuses to
     * order while it is null.
     */
    private AddressBean.Address mAddress;

    /**
     * The payable total as text, meaning price times count plus the express fee. It is rewritten
     * by initOrder, sub and plus, and passed to PaySuccessActivity for display.
     */
    private String mPrice = "";
    /**
     * pay sets this and mPayWay before payment starts, and checkOrder reads them afterwards.
     */
    private String mOrderNumber = "";
    private String mPayWay = "";


    /**
     * These come from string extras. price must parse as a BigDecimal and stock as an int, because
     * the totals and the plus-button limit depend on them.
     */
    String price;
    String imgUrl;
    String normName;
    String stock;
    /**
     * 选择的哪个规格
     */
    String normId;

    /**
     * The extra keys written here must match the ones initData reads. The commodity travels as a
     * GsonUtils JSON string and count as an int.
     */
    public static void start(Context context, CommodityDetailBeanTwo.DataBean commodity, int count, String imgUrl, String normName, String price, String stock, String normId) {
        Intent intent = new Intent(context, OrderCreateSingleActivity.class);
        intent.putExtra("commodity", GsonUtils.toJson(commodity));
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("name", normName);
        intent.putExtra("price", price);
        intent.putExtra("count", count);
        intent.putExtra("stock", stock);
        intent.putExtra("normId", normId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(Intent intent) {
        mCommodity = GsonUtils.fromJson(intent.getStringExtra("commodity"), CommodityDetailBeanTwo.DataBean.class);
        mCount = intent.getIntExtra("count", -1);

        price = intent.getStringExtra("price");
        imgUrl = intent.getStringExtra("imgUrl");
        normName = intent.getStringExtra("name");

        stock = intent.getStringExtra("stock");
        normId = intent.getStringExtra("normId");
        return super.initData(intent);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    /**
     * getAddress is asynchronous, so the address views are filled later in its callback, while
     * initOrder fills the product and price views at once.
     */
    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        getAddress();

        initOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing on every resume and unregistering on every pause keeps at most one
        // subscription, active only while the screen is visible. Because the event is sticky, one
        // posted while the screen was paused is still delivered on the next resume.
        initRxBus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        RxBus.getDefault().unregister(getActivity());
    }

    private void initRxBus() {
        RxBus.getDefault().subscribeSticky(getActivity(), "pay", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer integer) {
                // The sticky event is removed before checkOrder so that a later resume does not
                // check the order again.
                RxBus.getDefault().removeSticky(integer, "pay");
                checkOrder();
            }
        });
    }

    /**
     * 支付宝支付，在子线程调起支付，结果交给主线程处理
     */
    private void aliPay(PayBean bean) {
        // The callback runs on the looper of the thread that calls aliPay. A resultStatus of
        // "6001" only shows the cancelled toast, and every other status goes to checkOrder. A
        // failed payment therefore still asks the server and lands on the result screen.
        Handler mHandler = new Handler(msg -> {
            Map<String, String> map = (Map<String, String>) msg.obj;
            String resultStatus = map.get("resultStatus");
            if (resultStatus.equals("6001")) {
                ToastUtils.showLong("付款已取消");
            } else {
                checkOrder();
            }
            return true;
        });

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow returns, which is why it runs on a separate
                // thread. Its result map is handed back through mHandler.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(bean.getData(), true);

                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The server decides the outcome for mOrderNumber. A success value of 1 opens the success page
     * and any other value opens the failure page. This screen finishes in both cases.
     */
    private void checkOrder() {
        PostRequest<LzyResponse<CheckOrderBean>> request = OkGo.<LzyResponse<CheckOrderBean>>post("https://shop.example/api/Order/checkOrderNumber")
                .params("order_number", mOrderNumber);
        request.execute(new DialogCallback<LzyResponse<CheckOrderBean>>(new LoadingDialog(getContext())) {
            @Override
            public void onSuccess(Response<LzyResponse<CheckOrderBean>> response) {
                PaySuccessActivity.start(getContext(), response.body().data.getSuccess() == 1, mPayWay, mPrice);
                finish();
            }
        });
    }

    /**
     * Example: price "12.50", count 3 and a fee of 8 give 12.50×3 = 37.50, shown as "37.5" after
     * doubleValue, and a total of 45.5. The same formula sets mPrice.
     */
    private void initOrder() {
        mBinding.merchant.setText(mCommodity.getBusiness().getBusiness_name());
        GlideApp.with(Utils.getApp()).load("http://shop.example/" + imgUrl).into(mBinding.img);
        mBinding.name.setText(mCommodity.getGoods_name());
        mBinding.spec.setText(normName);
        mBinding.commodityCount.setText("X" + mCount);
        mBinding.price.setText("¥" + price);
        mBinding.count.setText("" + mCount);

        mBinding.freight.setText("快递¥" + mCommodity.getExpress_fee());

        mBinding.commodityCountStr.setText(String.format(Locale.getDefault(), "共%d件", mCount));
        mBinding.totalPrice.setText(new BigDecimal(price).multiply(new BigDecimal("" + mCount)).doubleValue() + "");

        mBinding.total.setText(new BigDecimal(price).multiply(new BigDecimal("" + mCount)).add(new BigDecimal(mCommodity.getExpress_fee())).doubleValue() + "");
        mPrice = (new BigDecimal(price).multiply(new BigDecimal("" + mCount)).add(new BigDecimal(mCommodity.getExpress_fee())).doubleValue() + "");
        // The quantity cannot go below 1, so the minus button is hidden at 1. This check and the
        // stock check below are repeated in sub and plus.
        if (mCount <= 1) {
            mBinding.sub.setVisibility(View.INVISIBLE);
        }

        // For example, with stock "5" and count 5 the plus button is hidden, which caps the count
        // at the stock.
        if (mCount >= Integer.parseInt(stock)) {
            mBinding.plus.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The response data may be null when the user has no default address. setAddressInfo then
     * shows the "请选择地址" prompt.
     */
    private void getAddress() {
        OkGo.<LzyResponse<AddressBean.Address>>post("https://shop.example/api/User/defaultAddress")
                .execute(new DialogCallback<LzyResponse<AddressBean.Address>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<AddressBean.Address>> response) {
                        mAddress = response.body().data;
                        setAddressInfo();
                    }
                });
    }


    /**
     * Called from both getAddress and onActivityResult. The null branch hides the address and
     * phone views so that only the prompt remains.
     */
    private void setAddressInfo() {
        if (mAddress == null) {
            mBinding.address.setVisibility(View.INVISIBLE);
            mBinding.addressImg.setVisibility(View.INVISIBLE);
            mBinding.addressTel.setVisibility(View.INVISIBLE);
            mBinding.addressName.setText("请选择地址");
        } else {
            mBinding.address.setVisibility(View.VISIBLE);
            mBinding.addressImg.setVisibility(View.VISIBLE);
            mBinding.addressTel.setVisibility(View.VISIBLE);
            mBinding.addressName.setText(String.format("收货人：%s", mAddress.getUser_name()));
            mBinding.addressTel.setText(mAddress.getMobile());
            mBinding.address.setText(String.format("地址：%s%s%s%s",
                    mAddress.getProvince(), mAddress.getCity(), mAddress.getArea(), mAddress.getAddress()));
        }
    }

    /**
     * 下订单的数据
     */
    private void createOrder() {
        // This screen orders one item, so the list always has a single element. It is serialized
        // as a JSON array under the "data" parameter.
        List<CreateOrderPostBean> beans = new ArrayList<>();

        beans.add(new CreateOrderPostBean(mAddress, mCommodity.getBusiness(), mCommodity, imgUrl, normId, normName, price, mCount, mBinding.remarks.getText().toString()));

        PostRequest<LzyResponse<CreateOrderBean>> postRequest = OkGo.<LzyResponse<CreateOrderBean>>post("https://shop.example/api/Order/waitForPayment")
                .params("data", GsonUtils.toJson(beans));

        postRequest.execute(new DialogCallback<LzyResponse<CreateOrderBean>>(new LoadingDialog(getContext())) {
            @Override
            public void onSuccess(Response<LzyResponse<CreateOrderBean>> response) {
                CreateOrderBean bean = response.body().data;
                // The dialog shows the locally computed total. The amount actually passed to pay
                // is bean.getMoney() from the server's order response.
                new PayDialog(new BigDecimal(price).multiply(new BigDecimal("" + mCount)).add(new BigDecimal(mCommodity.getExpress_fee())).doubleValue() + "", new PayDialog.OnPayListener() {
                    @Override
                    public void pay(String payWay) {
                        OrderCreateSingleActivity.this.pay(payWay, bean.getOrder_number(), bean.getMoney());
                    }

                    @Override
                    public void cancel() {
                        // The order already exists on the server at this point, so cancelling
                        // opens the orders list filtered to unpaid orders and closes this screen.
                        MyOrderActivity.start(getContext(), MyOrderActivity.OrderState.PAY);
                        finish();
                    }
                }).show(getSupportFragmentManager(), "");
            }
        });
    }


    /**
     * A payWay of "wx" builds a PayReq from the server's signed fields, and any other value goes
     * to aliPay.
     */
    private void pay(String payWay, String orderNumber, double total) {
        mPayWay = payWay;
        mOrderNumber = orderNumber;
        final PostRequest<LzyResponse<PayBean>> postRequest = OkGo.<LzyResponse<PayBean>>post("https://shop.example/api/Pay/pay_order")
                .params("order_number", orderNumber)
                .params("pay_type", payWay)
                //支付总金额
                .params("price", total);
        postRequest.execute(new DialogCallback<LzyResponse<PayBean>>(new LoadingDialog(getContext())) {
            @Override
            public void onSuccess(Response<LzyResponse<PayBean>> response) {
                PayBean bean = response.body().data;
                if (payWay.equals("wx")) {
                    PayReq req = new PayReq();
                    req.appId = bean.getAppid();
                    req.partnerId = bean.getPartnerid();
                    req.prepayId = bean.getPrepayid();
                    req.packageValue = bean.getPackageX();
                    req.nonceStr = bean.getNoncestr();
                    // The timestamp is turned into a string because PayReq.timeStamp is a String
                    // field.
                    req.timeStamp = bean.getTimestamp() + "";
                    req.sign = bean.getSign();
                    // The call returns without a result. The screen moves on only when the sticky
                    // "pay" event arrives in initRxBus.
                    App.api.sendReq(req);
                } else {
                    aliPay(bean);
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying the address request code replaces mAddress. If the picker is
        // cancelled, the previous address is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == AddressActivity.REQUEST_CODE) {
                mAddress = (AddressBean.Address) data.getSerializableExtra("address");
                setAddressInfo();
            }
        }
    }


    /**
     * Bound to the layout through setPresenter in initDataBinding, so its public methods are
     * called from the layout's click bindings.
     */
    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void sub() {
            // The button hiding below keeps mCount between 1 and stock, so no bounds check is
            // needed here. Every count label and both totals are refreshed the same way initOrder
            // does it.
            mCount--;

            if (mCount <= 1) {
                mBinding.sub.setVisibility(View.INVISIBLE);
            } else {
                mBinding.sub.setVisibility(View.VISIBLE);
            }

            if (mCount >= Integer.parseInt(stock)) {
                mBinding.plus.setVisibility(View.INVISIBLE);
            } else {
                mBinding.plus.setVisibility(View.VISIBLE);
            }


            mBinding.commodityCount.setText("X" + mCount);
            mBinding.count.setText("" + mCount);
            mBinding.commodityCountStr.setText(String.format(Locale.getDefault(), "共%d件", mCount));

            mBinding.totalPrice.setText(new BigDecimal(price).multiply(new BigDecimal("" + mCount)).doubleValue() + "");
            // The assignment inside setText keeps mPrice equal to the displayed total, so that
            // PaySuccessActivity later shows the current figure.
            mBinding.total.setText(mPrice = new BigDecimal(price).multiply(new BigDecimal("" + mCount)).add(new BigDecimal(mCommodity.getExpress_fee())).doubleValue() + "");
        }

        public void plus() {
            // This mirrors sub. After incrementing, the same visibility rules hide plus once the
            // count reaches the stock.
            mCount++;

            if (mCount <= 1) {
                mBinding.sub.setVisibility(View.INVISIBLE);
            } else {
                mBinding.sub.setVisibility(View.VISIBLE);
            }

            if (mCount >= Integer.parseInt(stock)) {
                mBinding.plus.setVisibility(View.INVISIBLE);
            } else {
                mBinding.plus.setVisibility(View.VISIBLE);
            }

            mBinding.commodityCount.setText("X" + mCount);
            mBinding.count.setText("" + mCount);
            mBinding.commodityCountStr.setText(String.format(Locale.getDefault(), "共%d件", mCount));
            //总额
            mBinding.totalPrice.setText(new BigDecimal(price).multiply(new BigDecimal("" + mCount)).doubleValue() + "");
            //实付金额
            mBinding.total.setText(mPrice = new BigDecimal(price).multiply(new BigDecimal("" + mCount)).add(new BigDecimal(mCommodity.getExpress_fee())).doubleValue() + "");
        }

        /**
         * createOrder is reached only once an address is set, because the order payload includes
         * mAddress.
         */
        public void commit() {
            if (mAddress == null) {
                GeneralUtilsKt.showToastShort("请先选择收货地址");
                return;
            }
            createOrder();
        }

        public void address() {
            // The chosen address comes back through onActivityResult under the "address" extra.
            AddressActivity.start(getActivity(), true);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_create_single;
    }
}
