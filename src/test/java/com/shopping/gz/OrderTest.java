/*
 * Drives order creation and payment under Robolectric, building orders either from cart lines or
 * as a single buy-now line. Payment runs through the pay dialog fragment, picking the way by view
 * id. Whether paying succeeds depends on two static switches, PayTask.stubPaid and the server's
 * onPay hook. Tests set these and the @After method resets them. Outcomes are checked on the
 * result screen and by reading the unpaid list back from the server.
 */
package com.shopping.gz;

import static com.shopping.gz.ScreenHelper.*;
import static com.shopping.gz.TestSupport.post;
import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.shopping.gz.activities.AddressActivity;
import com.shopping.gz.activities.MyOrderActivity;
import com.shopping.gz.activities.MyOrderDetailActivity;
import com.shopping.gz.activities.OrderCreateActivity;
import com.shopping.gz.activities.OrderCreateSingleActivity;
import com.shopping.gz.activities.PaySuccessActivity;
import com.shopping.gz.beans.CommodityDetailBeanTwo;
import com.shopping.gz.beans.ValidCommodityBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Ordering (from the cart and buy now) and paying. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * The method name makes each test's phone number, and so its user, distinct.
     */
    @Rule
    public TestName name = new TestName();
    private String token;

    @Before
    public void login() throws Exception {
        token = ScreenHelper.login(name);
    }

    /**
     * Both switches are static and outlive the test, so they are put back to unpaid, with onPay
     * doing nothing, before the next one.
     */
    @After
    public void unpaid() {
        PayTask.stubPaid = false;
        TestSupport.server().order.onPay = no -> {};
    }

    private void address() throws Exception {
        post("api/User/addAddress", "token", token, "user_name", "王五", "mobile", "13900000001", "province", "广东", "city", "广州", "area", "天河", "address", "1号");
    }

    private JsonArray orders(int tab) throws Exception {
        // Tab 1 is the unpaid list; newly placed orders are read from it.
        return post("api/Order/myOrder", "token", token, "state", "" + tab).getAsJsonObject("data").getAsJsonArray("data");
    }

    /** Picks pay way wx or ali in the shown PayDialog and pays. */
    private static void pay(AppCompatActivity a, int way) {
        // way is a view id in the dialog, R.id.wx or R.id.ali, clicked before the pay button.
        View d = dialog(a);
        click(d, way);
        click(d, R.id.pay);
    }

    @Test
    public void cartGoodsAreOrderedWithFreightAndLeftUnpaidWhenAlipayIsNotPaid() throws Exception {
        // The cart gets goods 1 twice and goods 3 once.
        address();
        post("api/Order/addCart", "token", token, "goods_id", "1", "norms_id", "101", "count", "2");
        post("api/Order/addCart", "token", token, "goods_id", "3", "norms_id", "301", "count", "1");
        // Valid cart lines come back grouped by merchant and are passed to the order screen as the
        // ticked lines.
        List<ValidCommodityBean.Merchant> ticked = new Gson().fromJson(post("api/Order/cartEffectiveList", "token", token).getAsJsonObject("data").get("data"),
                new TypeToken<List<ValidCommodityBean.Merchant>>() {}.getType());
        OrderCreateActivity.start(host(), ticked);
        OrderCreateActivity a = next(OrderCreateActivity.class);
        View v = root(a);
        waitFor(() -> "收货人：王五".equals(text(v, R.id.addressName)));
        assertEquals(2, count(v, R.id.goods));
        // 2 × 129.00 for goods 1 with no freight, plus 99.00 and 10.00 freight for goods 3, gives
        // 367.00.
        assertEquals("¥367.00", text(v, R.id.total));

        click(v, R.id.commit);
        View d = dialog(a);
        // The dialog shows the same amount with one decimal.
        assertEquals("¥367.0", text(d, R.id.amount));
        // With stubPaid false the Alipay step does not pay. The cancel toast shows, the two unpaid
        // orders remain and the cart is still emptied.
        pay(a, R.id.ali);
        toast("付款已取消");
        assertEquals(2, orders(1).size());
        assertEquals(0, post("api/Order/cartEffectiveList", "token", token).getAsJsonObject("data").get("count").getAsInt());
    }

    @Test
    public void buyNowTakesTheCountAndAChosenAddressAndShowsThePaidAmount() throws Exception {
        // Goods 3's detail is parsed into the bean the buy-now screen takes. It is started with
        // count 1, image, spec name, price 99.00, stock 10 and norm 301.
        CommodityDetailBeanTwo.DataBean shirt = new Gson().fromJson(post("api/Goods/goodsDetails", "id", "3").get("data"), CommodityDetailBeanTwo.DataBean.class);
        OrderCreateSingleActivity.start(host(), shirt, 1, "uploads/a.png", "L码", "99.00", "10", "301");
        OrderCreateSingleActivity a = next(OrderCreateSingleActivity.class);
        View v = root(a);
        waitFor(() -> "请选择地址".equals(text(v, R.id.addressName)));
        assertEquals("云裳服饰", text(v, R.id.merchant));
        assertEquals("快递¥10.00", text(v, R.id.freight));
        // 99.00 + 10.00 freight = 109.0. After plus, 2 × 99.00 = 198.0 and 198.0 + 10.00 = 208.0.
        assertEquals("109.0", text(v, R.id.total));
        click(v, R.id.plus);
        assertEquals("共2件", text(v, R.id.commodityCountStr));
        assertEquals("198.0", text(v, R.id.totalPrice));
        assertEquals("208.0", text(v, R.id.total));
        click(v, R.id.commit);
        // Commit without an address is refused.
        toast("请先选择收货地址");

        address();
        // The address block starts AddressActivity for a result. The test opens it from that
        // intent, clicks its only row and feeds the activity's result back.
        click(v, R.id.addressBlock);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        AddressActivity choose = open(AddressActivity.class, pick);
        waitFor(() -> count(root(choose), R.id.address) == 1);
        row(root(choose), R.id.address, 0).performClick();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("收货人：王五", text(v, R.id.addressName));

        // Commit places the order before payment, so the unpaid list already shows goods_count 2.
        click(v, R.id.commit);
        dialog(a);
        assertEquals(2, orders(1).get(0).getAsJsonObject().get("goods_count").getAsInt());
        // onPay now marks the order paid on the server, and stubPaid makes the Alipay step
        // succeed.
        TestSupport.server().order.onPay = TestSupport.server().order::paid;
        PayTask.stubPaid = true;
        pay(a, R.id.ali);
        waitFor(a::isFinishing);
        View done = root(next(PaySuccessActivity.class));
        assertEquals("支付宝支付", text(done, R.id.payWay));
        assertEquals("¥208.0", text(done, R.id.amount));
    }

    @Test
    public void anUnpaidOrderIsPaidAgainFromItsDetail() throws Exception {
        address();
        // address() runs first because create() reads the default address.
        int id = create();
        MyOrderDetailActivity.start(host(), id);
        MyOrderDetailActivity a = next(MyOrderDetailActivity.class);
        View v = root(a);
        waitFor(() -> "等待买家付款".equals(text(v, R.id.state)));
        // Goods 5 has no freight, so the paid amount equals its price. Refund stays hidden while
        // unpaid.
        assertEquals("实付款：¥158.00", text(v, R.id.total));
        assertFalse(shown(v, R.id.refund));

        click(v, R.id.pay);
        // Closing the pay dialog opens the order list at its unpaid tab.
        click(dialog(a), R.id.close);
        assertEquals(MyOrderActivity.OrderState.PAY, shadowOf(a).getNextStartedActivity().getSerializableExtra("orderState"));

        // stubPaid is set but onPay is not yet pointed at paid. The result screen then reports
        // failure with a back-to-orders button.
        PayTask.stubPaid = true;
        MyOrderDetailActivity.start(host(), id);
        a = next(MyOrderDetailActivity.class);
        View w = root(a);
        waitFor(() -> shown(w, R.id.pay));
        click(w, R.id.pay);
        pay(a, R.id.ali);
        // The result screen may start after a delay, so waitNext polls for it.
        View failed = root(waitNext(PaySuccessActivity.class));
        assertEquals("订单支付失败", text(failed, R.id.result));
        assertEquals("返回订单", text(failed, R.id.action));
        click(failed, R.id.action);
        assertNotNull(next(MyOrderActivity.class));

        MyOrderDetailActivity.start(host(), id);
        MyOrderDetailActivity b = next(MyOrderDetailActivity.class);
        waitFor(() -> shown(root(b), R.id.pay));
        click(root(b), R.id.pay);
        TestSupport.server().order.onPay = TestSupport.server().order::paid;
        pay(b, R.id.wx);
        // The server's to-ship count for this token's user reaches 1 before the sticky event is
        // posted.
        waitFor(() -> TestSupport.server().order.counts(TestSupport.server().tokens.get(token)).get("dfh") == 1);
        RxBus.getDefault().postSticky(1, "pay"); // what WXPayEntryActivity posts when WeChat answers paid
        assertEquals("微信支付", text(root(waitNext(PaySuccessActivity.class)), R.id.payWay));
    }

    /** An unpaid order of goods 5 (158.00, no freight); returns its id. */
    private int create() throws Exception {
        JsonObject addr = post("api/User/defaultAddress", "token", token).getAsJsonObject("data");
        post("api/Order/waitForPayment", "token", token, "data", "[{\"address_id\":" + addr.get("id") + ",\"goods_id\":5,\"norms_id\":\"501\",\"count\":1}]");
        // The new order is taken as the first entry of the unpaid tab.
        return orders(1).get(0).getAsJsonObject().get("order_id").getAsInt();
    }

    private static <T extends Activity> T waitNext(Class<T> c) {
        // A one-slot array lets the lambda hand back what next() found.
        Object[] found = new Object[1];
        // Each poll drains the started-activity queue through next(), discarding intents for other
        // classes.
        waitFor(() -> (found[0] = next(c)) != null);
        return c.cast(found[0]);
    }
}
