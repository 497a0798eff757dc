/*
 * Drives the order list, refund and comment screens under Robolectric, then checks both what the
 * screens show and what the server reports afterwards. Each test signs in its own user and adds an
 * address. order() then places an order through the API and moves it forward with server calls
 * (paid, ship) or the receipt endpoint, so each screen opens on a known set of orders. Helpers
 * read the list back from myOrder and find a row's button by goods name and label. Refund screens
 * are opened around an order parsed into MyOrderBean.Order. Screen checks wait on asynchronous
 * loads through waitFor before asserting.
 */
package com.shopping.gz;

import static com.shopping.gz.ScreenHelper.*;
import static com.shopping.gz.TestSupport.post;
import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.shopping.gz.activities.ApplyRefundActivity;
import com.shopping.gz.activities.MyOrderActivity;
import com.shopping.gz.activities.MyOrderDetailActivity;
import com.shopping.gz.activities.MyRefundActivity;
import com.shopping.gz.activities.MyRefundDetailActivity;
import com.shopping.gz.beans.MyOrderBean;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import mallserver.OrderApi;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My orders: counts, rows and their actions; refunds; comments. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {
    /**
     * ScreenHelper.login turns the method name into a phone number, so each test gets a user and
     * order history of its own.
     */
    @Rule
    public TestName name = new TestName();
    private String token;
    /**
     * Direct hooks on the server's order side, used to mark orders paid, shipped or refund-agreed
     * without going through the app.
     */
    private final OrderApi server = TestSupport.server().order;

    /**
     * Runs before each test. The address added here is the one order() reads back through
     * defaultAddress.
     */
    @Before
    public void login() throws Exception {
        token = ScreenHelper.login(name);
        post("api/User/addAddress", "token", token, "user_name", "王五", "mobile", "13900000001", "province", "广东", "city", "广州", "area", "天河", "address", "1号");
    }

    /** Orders goods (norm) and takes it to state 1 unpaid, 2 paid, 3 shipped or 7 received; returns the order. */
    private JsonObject order(int goods, int norm, int state) throws Exception {
        // toString keeps the id as raw JSON, so it goes into the data string below unquoted, like
        // the other numbers.
        String address = post("api/User/defaultAddress", "token", token).getAsJsonObject("data").get("id").toString();
        // The data field is a JSON array of order lines, here one line of count 1. The reply
        // carries the order number that server.paid needs.
        String no = post("api/Order/waitForPayment", "token", token, "data", "[{\"address_id\":" + address + ",\"goods_id\":" + goods + ",\"norms_id\":" + norm + ",\"count\":1}]")
                .getAsJsonObject("data").get("order_number").getAsString();
        // Takes the first entry of the full list as the order just placed. Only its order_id is
        // used, for ship and recipient.
        JsonObject o = orders().get(0).getAsJsonObject();
        // Each step runs only above its threshold. State 1 leaves the order unpaid. State 3 runs
        // paid and ship but not recipient. State 7 runs all three.
        if (state > 1) server.paid(no);
        if (state > 2) server.ship(o.get("order_id").getAsInt());
        if (state > 3) post("api/Order/recipient", "token", token, "order_id", o.get("order_id").toString());
        // Read again so the returned object carries the state reached, not the one at placing
        // time.
        return orders().get(0).getAsJsonObject();
    }

    private JsonArray orders() throws Exception {
        // State "0" asks for every order, whatever its state; the list sits under data.data.
        return post("api/Order/myOrder", "token", token, "state", "0").getAsJsonObject("data").getAsJsonArray("data");
    }

    private int state(JsonObject order) throws Exception {
        // Matches on the order_id element and reads the state fresh, since the passed object holds
        // the state from when it was read.
        for (var o : orders()) if (o.getAsJsonObject().get("order_id").equals(order.get("order_id"))) return o.getAsJsonObject().get("state").getAsInt();
        // 0 means the order is no longer listed, for example once deleted.
        return 0;
    }

    /** The row of goods name in the shown order list, and its action button text. */
    private static View action(View list, String goods, String action) {
        for (int i = 0; i < count(list, R.id.order); i++) {
            View row = row(list, R.id.order, i);
            if (text(row, R.id.name).equals(goods)) for (int j = 0; j < count(row, R.id.action); j++) {
                View b = row(row, R.id.action, j);
                // The label is compared exactly, so a row offering several actions yields only the
                // one asked for.
                if (((TextView) b).getText().equals(action)) return b;
            }
        }
        // Null when nothing matches yet, which lets tests poll with waitFor until a list reload
        // brings the button in.
        return null;
    }

    private static String tab(View v, int i) {
        return ((TextView) ((SmartTabLayout) v.findViewById(R.id.tabs)).getTabAt(i)).getText().toString();
    }

    @Test
    public void tabsCountOrdersByStateAndRowActionsChangeThem() throws Exception {
        // Four orders in states 1, 3, 2 and 7, one per state tab. That makes tabs 1 to 4 each
        // count 1 and the all tab count 4.
        JsonObject unpaid = order(2, 201, 1), shipped = order(6, 601, 3);
        order(5, 501, 2);
        order(7, 701, 7);
        // The activity is built from the intent start() queued, and the controller is kept so it
        // can be paused and resumed at the end.
        MyOrderActivity.start(host());
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        MyOrderActivity a = c.get();
        View v = root(a);
        // Counts load asynchronously, so the last tab is waited on before the others are read.
        waitFor(() -> tab(v, 4).equals("待评价（1)"));
        assertEquals("全部（4)", tab(v, 0));
        assertEquals("待付款（1)", tab(v, 1));
        assertEquals("待发货（1)", tab(v, 2));
        assertEquals("待收货（1)", tab(v, 3));
        // lay() forces a layout pass so the RecyclerView creates its rows.
        waitFor(() -> count(lay(v), R.id.order) == 4);
        // Row 3, the last of the four, is the unpaid order.
        assertEquals("等待买家付款", text(row(v, R.id.order, 3), R.id.state));

        // The shipped goods offers a logistics button. Its dialog fills the info text once the
        // tracking reply arrives.
        action(v, "每日坚果", "查看物流").performClick();
        View logistics = dialog(a);
        waitFor(() -> text(logistics, R.id.info).startsWith("顺丰速运 SF"));
        click(logistics, R.id.close);

        action(v, "纯棉T恤", "取消订单").performClick();
        toast("订单已取消");
        // Cancelling the unpaid order moves it to state 8 on the server.
        assertEquals(8, state(unpaid));
        // The list reloads after each action, so the receive button is polled for before it is
        // clicked.
        waitFor(() -> action(v, "每日坚果", "确认收货") != null);
        action(v, "每日坚果", "确认收货").performClick();
        toast("确认收货成功");
        // Receipt moves the shipped order to state 7, raising the waiting-for-comment count from 1
        // to 2.
        assertEquals(7, state(shipped));
        waitFor(() -> tab(v, 4).equals("待评价（2)"));

        // The cancelled order now offers delete, which asks for confirmation in an AlertDialog
        // first. Four orders less the deleted one leaves 3.
        waitFor(() -> action(v, "纯棉T恤", "删除订单") != null);
        action(v, "纯棉T恤", "删除订单").performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toast("删除订单成功");
        assertEquals(3, orders().size());

        ((SmartTabLayout) v.findViewById(R.id.tabs)).getTabAt(3).performClick();
        // Tab 3 was selected above. Its count fell to 0 when the first shipped order was received,
        // so pause and resume must reload the counts for this new shipped order to show as 1.
        order(6, 601, 3);
        c.pause().resume();
        waitFor(() -> tab(v, 3).equals("待收货（1)"));
        // The ViewPager stays on page 3 after resuming, and tab 3's text colour equals the given
        // ARGB value.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) v.findViewById(R.id.fragments)).getCurrentItem());
        assertEquals(0xFF34B330, ((TextView) ((SmartTabLayout) v.findViewById(R.id.tabs)).getTabAt(3)).getCurrentTextColor());
    }

    @Test
    public void rowActionsOpenDetailRefundAndComment() throws Exception {
        order(2, 201, 1);
        order(5, 501, 2);
        order(6, 601, 3);
        order(7, 701, 7);
        MyOrderActivity.start(host(), MyOrderActivity.OrderState.ALL);
        MyOrderActivity a = next(MyOrderActivity.class);
        View v = root(a);
        waitFor(() -> count(lay(v), R.id.order) == 4);
        // On the shipped order, refund first opens a choice dialog. Picking return-and-refund
        // starts ApplyRefundActivity with type 1.
        action(v, "每日坚果", "退款").performClick();
        click(dialog(a), R.id.returnRefund);
        assertEquals(1, next(ApplyRefundActivity.class).getIntent().getIntExtra("type", 0));
        // An unpaid order's pay button opens its detail screen.
        action(v, "纯棉T恤", "付款").performClick();
        assertNotNull(next(MyOrderDetailActivity.class));
        // On the paid order, refund opens ApplyRefundActivity straight away, with type 2.
        action(v, "正山小种红茶", "退款").performClick();
        assertEquals(2, next(ApplyRefundActivity.class).getIntent().getIntExtra("type", 0));
        action(v, "蓝牙耳机", "评价").performClick();
        assertNotNull(next(ApplyCommentActivity.class));
    }

    /** Adds a photo through the picker (its stand-in gives a small PNG). */
    private static void photo(View v) {
        // Permissions are granted first so the picker opens on the img1 click. img2 showing is
        // taken as the sign that one photo was added.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(v, R.id.img1);
        waitFor(() -> shown(v, R.id.img2));
    }

    private int refundId() throws Exception {
        // The first refund in the list; each test here makes at most one.
        return post("api/Order/refundList", "token", token).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("refund_id").getAsInt();
    }

    private ApplyRefundActivity refund(JsonObject order, int type) {
        MyOrderBean.Order o = new Gson().fromJson(order, MyOrderBean.Order.class);
        // type 1 is what the return-and-refund choice passes, 2 what a paid order's refund button
        // passes.
        ApplyRefundActivity.start(host(), new ApplyRefundActivity.Order(o), type);
        return next(ApplyRefundActivity.class);
    }

    @Test
    public void refundIsAppliedListedAndRevoked() throws Exception {
        ApplyRefundActivity a = refund(order(5, 501, 2), 2);
        View v = root(a);
        // The reason type is filled by default once the screen has loaded. The total is goods 5 at
        // 158.00, count 1.
        waitFor(() -> "不想要了".equals(text(v, R.id.reasonType)));
        assertEquals("正山小种红茶", text(v, R.id.name));
        assertEquals("¥158.00", text(v, R.id.total));
        ((EditText) v.findViewById(R.id.reason)).setText("买重了");
        photo(v);
        // Reason text and one photo are given before commit; a successful apply closes the screen.
        click(v, R.id.commit);
        toast("申请成功");
        assertTrue(a.isFinishing());

        MyRefundActivity.start(host());
        View list = root(next(MyRefundActivity.class));
        waitFor(() -> count(list, R.id.refund) == 1);
        assertEquals("待审核", text(row(list, R.id.refund, 0), R.id.state));
        row(list, R.id.refund, 0).performClick();
        View d = root(next(MyRefundDetailActivity.class));
        // The revoke button shows only once the detail has loaded in the awaiting-review state.
        waitFor(() -> shown(d, R.id.revoke));
        assertTrue(text(d, R.id.info).contains("退款说明：买重了"));
        // The server stores the uploaded photo under an uploads/ path.
        assertTrue(post("api/Order/refundDetail", "token", token, "refund_id", "" + refundId()).getAsJsonObject("data").get("img").getAsString().startsWith("uploads/"));
        click(d, R.id.revoke);
        // Revoking changes the state text and hides the revoke button.
        waitFor(() -> "已撤销".equals(text(d, R.id.state)));
        assertFalse(shown(d, R.id.revoke));
    }

    @Test
    public void returnedGoodsTakeTheParcelNumberOnceAgreed() throws Exception {
        ApplyRefundActivity a = refund(order(6, 601, 3), 1);
        waitFor(() -> "不想要了".equals(text(root(a), R.id.reasonType)));
        // Only the default reason type is set, and commit still succeeds.
        click(root(a), R.id.commit);
        toast("申请成功");
        int id = refundId();
        // Agreeing on the server side puts the refund in the waiting-for-return state.
        server.agreeRefund(id);
        MyRefundDetailActivity.start(host(), id);
        View d = root(next(MyRefundDetailActivity.class));
        waitFor(() -> "待退货".equals(text(d, R.id.state)));
        // With the number field empty the first click only shows a toast. Once SF123 is entered,
        // the state moves on and the info ends with that number.
        click(d, R.id.fill);
        toast("请输入退货快递单号");
        ((EditText) d.findViewById(R.id.number)).setText("SF123");
        click(d, R.id.fill);
        waitFor(() -> "待商家收货".equals(text(d, R.id.state)));
        assertTrue(text(d, R.id.info).endsWith("退货单号：SF123"));
    }

    @Test
    public void receivedOrderIsCommentedOnce() throws Exception {
        JsonObject o = order(7, 701, 7);
        ApplyCommentActivity.start(host(), o.get("order_id").getAsInt());
        ApplyCommentActivity a = next(ApplyCommentActivity.class);
        View v = root(a);
        click(v, R.id.commit);
        // Commit with no text is refused before the rating and photo are given.
        toast("请先输入评论内容");
        ((EditText) v.findViewById(R.id.comment)).setText("音质很好");
        ((RatingBar) v.findViewById(R.id.rating)).setRating(4);
        photo(v);
        // One of three picture slots is used.
        assertEquals("添加图片(1/3)", text(v, R.id.picCount));
        click(v, R.id.commit);
        toast("评论成功");
        assertTrue(a.isFinishing());
        // The comment is read back as the first of goods 7's comments, with its text and one
        // picture.
        JsonObject comment = post("api/Goods/goodsComment", "goods_id", "7").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("音质很好", comment.get("content").getAsString());
        assertEquals(1, comment.getAsJsonArray("img").size());
        // dpj counts orders waiting for a comment; the one received order drops it to 0 once
        // commented.
        assertEquals(0, post("api/Order/order_count", "token", token).getAsJsonObject("data").get("dpj").getAsInt());
    }
}
