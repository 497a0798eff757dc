/*
 * Runs the wallet, message, leaderboard, promotion, news and agent flows against the shared mall
 * server, seeding its WalletApi records directly and then checking both the screens and the server
 * state. A test usually signs in through login, reaches a screen from the Mine tab or builds it
 * with extras, and waits on the main looper for responses. The helpers drive views: choose picks
 * from the list dialog shown last, row lays out a RecyclerView before fetching a row, and drain
 * discards pending started intents so that started only sees new ones. Before each test the RxJava
 * computation scheduler is replaced by one that runs work at once, and it is restored afterwards.
 */
package com.shopping.gz;

import static com.shopping.gz.StartTest.find;
import static com.shopping.gz.StartTest.open;
import static com.shopping.gz.StartTest.started;
import static com.shopping.gz.TestSupport.lastToast;
import static com.shopping.gz.TestSupport.login;
import static com.shopping.gz.TestSupport.post;
import static com.shopping.gz.TestSupport.server;
import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shopping.gz.activities.*;
import com.shopping.gz.activities.agent.*;
import com.shopping.gz.activities.cash.CashOutActivity;
import com.shopping.gz.activities.news.NewsActivity;
import com.shopping.gz.activities.share.ShareListActivity;
import com.shopping.gz.dialogs.PayDialog;
import com.shopping.gz.fragments.WalletActivity;
import com.shopping.gz.fragments.WalletDetailActivity;
import com.shopping.gz.wxapi.Constants;
import com.shopping.gz.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import java.util.concurrent.TimeUnit;
import mallserver.MallServer;
import mallserver.WalletApi;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Wallet and cash out, messages and chat, leaderboard, promotion lists, news and the agent programme, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletNoticeAgentTest {
    /** antiShakeClick drops a second click within a second; here its timer ends at once. */
    @Before
    public void noThrottle() {
        // Starts the server and sets mall.server before any activity is built.
        server();
        // Intents left by earlier tests would otherwise be returned by started in this one.
        drain();
        // The handler ignores the default scheduler s: every worker runs the task inside schedule
        // itself, discarding delay and unit, so a delayed action happens during the call that
        // schedules it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        run.run();
                        // Nothing is ever left pending, so there is nothing for the returned
                        // disposable or for dispose to cancel.
                        return Disposables.empty();
                    }

                    @Override
                    public void dispose() {
                    }

                    @Override
                    public boolean isDisposed() {
                        return false;
                    }
                };
            }
        });
    }

    @After
    public void throttle() {
        // Clearing the handler gives RxJava back its default computation scheduler, so other test
        // classes get normal timing.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    private static void drain() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // SEEN is cleared too, because drain only pops intents that are still on the shadow.
        StartTest.SEEN.clear();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText runs the field's TextWatchers as typing would, so checks that react to the input,
     * such as tv_low showing, run as well.
     */
    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Signs the mobile in, then returns the server's record for it, so the test can seed that
     * user's wallet or agent data.
     */
    private static MallServer.User user(String mobile) throws Exception {
        login(mobile);
        return server().byMobile(mobile);
    }

    /** Picks item which of the list in the dialog shown last. */
    private static void choose(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog shown last can be either the appcompat or the framework AlertDialog; any
        // other kind fails the cast.
        ListView l = d instanceof AlertDialog ? ((AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        // A fresh row view is taken from the adapter, and the item listener gets which as both the
        // position and the id.
        l.performItemClick(l.getAdapter().getView(which, null, l), which, which);
    }

    /** Opens the agent form's area picker and picks one item in each of its columns. */
    private static void area(AgentActivity a, int... picks) {
        click(a, R.id.ed_area);
        // Each pick answers the dialog shown last, so the picker must have opened its next
        // column's dialog before the next choose runs.
        for (int which : picks) choose(which);
    }

    /** Lays the list out and returns the row at position. */
    private static View row(RecyclerView rv, int position) {
        // A RecyclerView in a test has no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null; the fixed 1080x1920 box gives room
        // for the first rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the Mine tab of the main screen (signed in) and clicks the entry with this text. */
    private static void mine(String entry) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(4).performClick();
        // Every page of the main screen hangs under the same root, so the root of any of its views
        // gives the tree to search.
        View mine = main.findViewById(R.id.commodity).getRootView();
        waitFor(() -> find(mine, entry) != null);
        // Draining just before the click leaves only the entry's own intent for started to find.
        drain();
        find(mine, entry).performClick();
    }

    @Test
    public void walletFromTheMineTabShowsTheBalancesAndWithdrawsOnlyWhatIsAvailable() throws Exception {
        // An empty token makes the wallet load as signed out.
        com.lzy.okgo.OkGo.getInstance().getCommonParams().put("token", "");
        WalletActivity early = Robolectric.buildActivity(WalletActivity.class, new Intent().putExtra("type", "1")).setup().get();
        waitFor(() -> "请先登录".equals(lastToast()));
        // A lone point is not a number; setting it first checks that the input check gets past it
        // before the real amount.
        type(early, R.id.money, ".");
        type(early, R.id.money, "10");
        // Signed out, the wallet has no balance, so 10 is already more than is available.
        assertEquals(View.VISIBLE, early.findViewById(R.id.tv_low).getVisibility());
        click(early, R.id.confirm);
        assertEquals("余额不足", lastToast());
        // Balance 100 and lock 20 give the total 120.00 and the available 100.00 checked below.
        WalletApi.Wallet w = server().wallet.wallet(user("13900000901"), "1");
        w.balance = 100;
        w.lock = 20;
        mine("钱包");
        WalletActivity a = open(WalletActivity.class);
        waitFor(() -> text(a, R.id.total).length() > 0);
        assertEquals("我的钱包 零钱明细 120.00 100.00 20.00 当前可提现金额¥100.00元", String.join(" ", text(a, R.id.title), text(a, R.id.balance),
                text(a, R.id.total), text(a, R.id.available), text(a, R.id.lock), text(a, R.id.can_withdraw)));
        click(a, R.id.confirm);
        assertEquals("请输入要提现的金额", lastToast());
        // tv_cash fills in the whole available amount, 100.00.
        click(a, R.id.tv_cash);
        assertEquals("100.00", text(a, R.id.money));
        // 110 is over the available 100, so the low-balance hint shows and confirm refuses.
        type(a, R.id.money, "110");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_low).getVisibility());
        click(a, R.id.confirm);
        assertEquals("余额不足", lastToast());
        type(a, R.id.money, "30");
        click(a, R.id.confirm);
        // After 30 is confirmed, option 0 of the method dialog submits at once; the 30 moves from
        // balance to lock: 100 becomes 70 and 20 becomes 50.
        choose(0);
        waitFor(a::isFinishing);
        assertEquals("提现申请已提交", lastToast());
        assertEquals(70, w.balance, 1e-9);
        assertEquals(50, w.lock, 1e-9);
    }

    @Test
    public void merchantCashOutGoesToTheAlipayAccountPrefilledFromLastTime() throws Exception {
        MallServer.User u = user("13900000902");
        WalletApi.Wallet w = server().wallet.wallet(u, "2");
        w.balance = 500;
        // The stored account and name are what CashOutActivity fills in.
        server().wallet.alipay.put(u.id, new String[]{"old@example.com", "王五"});
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class, new Intent().putExtra("type", "2")).setup().get();
        waitFor(() -> text(a, R.id.available).equals("500.00"));
        assertEquals("商家钱包", text(a, R.id.title));
        type(a, R.id.money, "200");
        click(a, R.id.confirm);
        // Option 1 of the method dialog leads to the account form instead of submitting.
        choose(1);
        CashOutActivity c = open(CashOutActivity.class);
        waitFor(() -> text(c, R.id.ed_admin).equals("old@example.com"));
        assertEquals("王五", text(c, R.id.ed_name));
        type(c, R.id.ed_admin, "new@example.com");
        click(c, R.id.confirm);
        waitFor(c::isFinishing);
        assertEquals("提现申请已提交", lastToast());
        // 500 minus the 200 withdrawn is 300; the new account replaces the stored one, and the
        // log's first entry is the newest.
        assertEquals(300, w.balance, 1e-9);
        assertEquals("new@example.com", server().wallet.alipay.get(u.id)[0]);
        assertEquals("提现到支付宝", w.log.getFirst().get("type"));
    }

    @Test
    public void walletLogListsTheMovementsNewestFirst() throws Exception {
        String token = login("13800000003");
        // The rejected 9999 leaves no log entry; only the 33.33 withdrawal is added, so the list
        // holds it plus one older sale, two rows.
        assertEquals("余额不足", post("api/User/getMoney", "token", token, "money", "9999", "cash_type", "1", "wallet_type", "2").get("msg").getAsString());
        post("api/User/getMoney", "token", token, "money", "33.33", "cash_type", "1", "wallet_type", "2");
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class, new Intent().putExtra("type", "2")).setup().get();
        click(a, R.id.balance);
        WalletDetailActivity d = open(WalletDetailActivity.class);
        RecyclerView rv = d.findViewById(R.id.details);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("佣金明细", text(d, R.id.title));
        // Row 0 is the withdrawal, newest first, shown with a minus sign.
        assertEquals("-33.33", ((TextView) row(rv, 0).findViewById(R.id.money)).getText().toString());
        assertEquals("商品销售", ((TextView) row(rv, 1).findViewById(R.id.name)).getText().toString());
        assertEquals(0xFF333333, ((TextView) row(rv, 1).findViewById(R.id.money)).getCurrentTextColor());
    }

    @Test
    public void leaderBoardRanksTheBuyersAndShowsThePool() throws Exception {
        user("13900000903");
        mine("排行榜");
        LeaderBoardActivity a = open(LeaderBoardActivity.class);
        RecyclerView rv = a.findViewById(R.id.leader_board);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The pool is 5% of all recorded spending; for example a total of 2000 would show 100.00.
        double sum = server().wallet.spent.values().stream().mapToDouble(Double::doubleValue).sum();
        assertEquals(String.format("当前奖池：%.2f", sum * 0.05), text(a, R.id.total));
        // Row 0 is rank 1 with its name and amount joined in that order.
        assertEquals("1 张三 1280.00", ((TextView) row(rv, 0).findViewById(R.id.num)).getText() + " "
                + ((TextView) row(rv, 0).findViewById(R.id.name)).getText() + " " + ((TextView) row(rv, 0).findViewById(R.id.money)).getText());
    }

    @Test
    public void noticeCentreFromTheHomeLinkListsNoticesAndFeedsTheChatUserInfo() throws Exception {
        user("13900000904");
        // The rong scheme link resolves to NoticeActivity through the manifest, and the activity
        // is built directly from it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.shopping.gz/subconversationlist?type=private"));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(NoticeActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        NoticeActivity a = Robolectric.buildActivity(NoticeActivity.class, link).setup().get();
        ((ViewPager) a.findViewById(R.id.fragments)).setCurrentItem(1);
        RecyclerView[] rv = new RecyclerView[1];
        // The notice list exists only after page 1's fragment has created its view, so the lookup
        // stays inside the wait.
        waitFor(() -> (rv[0] = a.findViewById(R.id.notice)) != null && rv[0].getAdapter().getItemCount() == 3);
        // Row 1 is the notice with id 2; its url and title go to WebActivity as extras.
        row(rv[0], 1).performClick();
        Intent web = started(WebActivity.class);
        assertEquals("http://shop-api.example//api/common/noticeDetail?id=2", web.getStringExtra("url"));
        assertEquals("消费排行榜开启", web.getStringExtra("title"));
        // User 2 is not known to RongIM at first; it appears only after the looper has run, hence
        // the wait before reading the name.
        assertNull(RongIM.getInstance().getUserInfo("2"));
        waitFor(() -> RongIM.getInstance().getUserInfo("2") != null);
        assertEquals("李四", RongIM.getInstance().getUserInfo("2").getName());
    }

    @Test
    public void conversationLinksOpenTheChatAndTheMerchantList() {
        Activity host = Robolectric.setupActivity(FragmentActivity.class);
        RongIM.getInstance().startConversation(host, Conversation.ConversationType.PRIVATE, "2", "李四", null);
        // The conversation intent carries a data uri and no component, so it is found through
        // started(null) and then resolved.
        Intent chat = started(null);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ChatActivity.class.getName(), app.getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        ChatActivity c = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals("李四", text(c, R.id.title));
        // The chat screen hosts RongIM's conversation fragment in its container, and the merchant
        // list screen its sub-list fragment.
        assertTrue(c.getSupportFragmentManager().findFragmentById(R.id.container) instanceof io.rong.imkit.fragment.ConversationFragment);
        Intent bus = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.shopping.gz.bus/subconversationlistBus?type=private"));
        assertEquals(BusChatListActivity.class.getName(), app.getPackageManager().resolveActivity(bus, 0).activityInfo.name);
        BusChatListActivity b = Robolectric.buildActivity(BusChatListActivity.class, bus).setup().get();
        assertTrue(b.getSupportFragmentManager().findFragmentById(R.id.container) instanceof io.rong.imkit.fragment.SubConversationListFragment);
    }

    @Test
    public void promotedUsersComeTenAPage() throws Exception {
        MallServer.User me = user("13900000905");
        // Twelve new users list me as inviter; a page of ten plus the header row makes 11 items,
        // and loading more adds the other two for 13.
        for (int i = 0; i < 12; i++) server().wallet.inviter.put(server().newUser("1391000" + (1000 + i), "x").id, me.id);
        ShareListActivity a = Robolectric.buildActivity(ShareListActivity.class, new Intent().putExtra("type", "1")).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        assertEquals("推广用户", text(a, R.id.title_text));
        assertEquals("我的用户", ((TextView) row(rv, 0).findViewById(R.id.tv1)).getText().toString());
        ((SmartRefreshLayout) a.findViewById(R.id.srl_refresh)).autoLoadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        // Counting through the API with another account returns 2, checked against the server's
        // response for that account.
        assertEquals(2, post("api/User/extension_shop", "token", login("13800000001")).get("count").getAsInt());
    }

    @Test
    public void newsFromTheMineTabOpenAndDeleteAfterConfirming() throws Exception {
        MallServer.User u = user("13900000906");
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(4).performClick();
        // Draining after the tab switch leaves only the news entry's intent for started.
        drain();
        ((ViewGroup) main.findViewById(R.id.name).getParent()).getChildAt(2).performClick();
        NewsActivity a = open(NewsActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // The first notice has not been read yet, so its unread marker shows.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.is_read).getVisibility());
        row(rv, 0).performClick();
        assertEquals("http://shop.example//api/common/noticeDetail?id=1", started(WebActivity.class).getStringExtra("url"));
        // Holding the press for a second before lifting makes a long press, so no activity starts
        // and the delete dialog shows instead.
        View pressed = row(rv, 0);
        long t = android.os.SystemClock.uptimeMillis();
        pressed.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        pressed.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming deletes one notice, so the list drops from 3 to 2 and the server records id
        // "1" as deleted.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("删除成功", lastToast());
        assertTrue(server().wallet.deleted.get(u.id).contains("1"));
    }

    @Test
    public void agentApplicationChecksAreaAndAgreementThenRecordsLevelAndRegion() throws Exception {
        MallServer.User u = user("13900000907");
        mine("申请代理");
        AgentActivity a = open(AgentActivity.class);
        // With the form empty, the area is the first thing checked.
        click(a, R.id.btn_next);
        assertEquals("请输入代理的区域", lastToast());
        click(a, R.id.tv_grade);
        // Grade choice 2 needs three picker levels: the picks 0, 2, 0 leave the area empty with
        // the area toast, while 0, 0, 0 give province, city and district.
        choose(2);
        area(a, 0, 2, 0);
        assertEquals("请输入代理的区域 ", lastToast() + " " + text(a, R.id.ed_area));
        area(a, 0, 0, 0);
        assertEquals("广东省广州市天河区", text(a, R.id.ed_area));
        click(a, R.id.tv_grade);
        // Changing the grade to choice 1 clears the area, and picking again gives only two levels.
        choose(1);
        assertEquals("", text(a, R.id.ed_area));
        area(a, 0, 0, 0);
        assertEquals("广东省广州市", text(a, R.id.ed_area));
        click(a, R.id.btn_next);
        // With the area set, the unread agreement is what blocks the next step.
        assertEquals("请先阅读商家入驻协议", lastToast());
        click(a, R.id.tv_ag);
        AgentWebActivity web = open(AgentWebActivity.class);
        // Both web views load their text as data; the first is awaited and then the second is
        // checked for its content.
        waitFor(() -> shadowOf((WebView) web.findViewById(R.id.web_view1)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view2)).getLastLoadDataWithBaseURL().data.contains("奖励"));
        // Ticking read after opening the agreement lets btn_next submit and open RenActivity.
        click(a, R.id.read);
        click(a, R.id.btn_next);
        RenActivity ren = open(RenActivity.class);
        WalletApi.Agent agent = server().wallet.agents.get(u.id);
        // Grade choice 1 is stored as level 2 with area id 11, and the new agent id reaches
        // RenActivity as its id extra.
        assertEquals("2 11 广东省广州市 " + agent.id, agent.level + " " + agent.areaId + " " + agent.area + " " + ren.getIntent().getStringExtra("id"));
        // Asking for level 3 on the same area 11 is refused by the server with a message to pick
        // the area again.
        assertEquals("请重新选择代理区域", post("api/Agent/recruitAgent", "token", login("13900000907"), "level", "3", "area_id", "11").get("msg").getAsString());
    }

    /** Adds a photo to the grid through the add tile, the photo dialog's album and the picker's result. */
    private static void photo(RenActivity a, int grid) {
        RecyclerView rv = a.findViewById(grid);
        // The last item of the grid is the add tile.
        row(rv, rv.getAdapter().getItemCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.album).performClick();
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        // The request intent is sent back as the result data, standing in for the picker's reply.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, i);
    }

    @Test
    public void agentDataIsCheckedInOrderThenUploadedAndLeadsToTheFee() throws Exception {
        MallServer.User u = user("13900000908");
        // Recruiting first creates the agent record whose id RenActivity needs.
        String id = post("api/Agent/recruitAgent", "token", login("13900000908"), "level", "3", "area_id", "111").getAsJsonObject("data").get("id").getAsString();
        RenActivity a = Robolectric.buildActivity(RenActivity.class, new Intent().putExtra("id", id).putExtra("grade", "3").putExtra("area", "")).setup().get();
        click(a, R.id.btn_next);
        assertEquals("请输入真实姓名", lastToast());
        int[] fields = {R.id.ed_name, R.id.ed_phone, R.id.ed_address, R.id.ed_id, R.id.ed_education, R.id.ed_r_name, R.id.ed_r_ship, R.id.ed_r_phone};
        String[] values = {"赵六", "1390000090", "广州天河", "440101199001011234", "本科", "赵五", "父子", "13900000918"};
        for (int i = 0; i < fields.length; i++) type(a, fields[i], values[i]);
        // Every field is filled but the 10-digit phone, so the phone check fails; the 11-digit
        // number passes.
        click(a, R.id.btn_next);
        assertEquals("请输入正确联系方式", lastToast());
        type(a, R.id.ed_phone, "13900000908");
        click(a, R.id.btn_next);
        assertEquals("请完整上传三张身份证信息", lastToast());
        // Three ID photos pass that check, and only the education photo is then missing.
        for (int i = 0; i < 3; i++) photo(a, R.id.rv_id);
        click(a, R.id.btn_next);
        assertEquals("请上传学历证件", lastToast());
        photo(a, R.id.rv_education);
        WalletApi.Agent agent = server().wallet.agents.get(u.id);
        // With sh set to "1" the server refuses the submission with the level and area toast; set
        // back to "0" it goes through.
        agent.sh = "1";
        click(a, R.id.btn_next);
        waitFor(() -> "请先选择代理等级和区域".equals(lastToast()));
        agent.sh = "0";
        // Upload numbers taken after this point belong to the second round, which the loop below
        // compares against.
        int before = server().uploads.size();
        click(a, R.id.btn_next);
        open(AgentPayActivity.class);
        // After submitting, sh and step are "1" and the entered name is stored.
        assertEquals("1 1 赵六", agent.sh + " " + agent.step + " " + agent.info.get("name"));
        assertEquals(3, agent.info.get("id_img").split(",").length);
        // uploads are numbered in turn: the submitted pictures are all of the second round
        for (String img : (agent.info.get("id_img") + "," + agent.info.get("edu_img")).split(","))
            assertTrue(img, Integer.parseInt(img.substring(8, img.indexOf('_'))) > before);
    }

    @Test
    public void agentFeeIsShownAndAnUnpaidOrCancelledPaymentLeavesNoAgentMarker() throws Exception {
        MallServer.User u = user("13900000909");
        // login returns the token the request below needs.
        String token = login("13900000909");
        String id = post("api/Agent/recruitAgent", "token", token, "level", "3", "area_id", "111").getAsJsonObject("data").get("id").getAsString();
        WalletApi.Agent agent = server().wallet.agents.get(u.id);
        // With sh and step both "1", the Mine tab's agent entry opens the fee screen.
        agent.sh = agent.step = "1";
        mine("申请代理");
        AgentPayActivity a = open(AgentPayActivity.class);
        waitFor(() -> text(a, R.id.btn_pay).equals("支付代理费 ￥5000.00"));
        assertEquals("县级代理商 广东省广州市天河区", text(a, R.id.tv_grade) + " " + text(a, R.id.tv_area));
        // Round 0 pays through ali and ends with the cancelled toast; round 1 pays through wx and
        // sets Constants.type to "1".
        for (int wx = 0; wx < 2; wx++) {
            click(a, R.id.btn_pay);
            PayDialog[] d = new PayDialog[1];
            // The pay dialog is a fragment whose view may come later, so both the fragment and its
            // view are awaited.
            waitFor(() -> (d[0] = (PayDialog) a.getSupportFragmentManager().findFragmentByTag("")) != null && d[0].getView() != null);
            d[0].getView().findViewById(wx == 1 ? R.id.wx : R.id.ali).performClick();
            d[0].getView().findViewById(R.id.pay).performClick();
            if (wx == 0) waitFor(() -> "付款已取消".equals(lastToast()));
            else waitFor(() -> "1".equals(Constants.type));
        }
        PayResp cancel = new PayResp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A user cancel clears Constants.type.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(cancel);
        assertEquals("", Constants.type);
        Constants.type = "1";
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        // A failed payment shows the failure toast, clears the type and starts no activity, while
        // the agent record keeps its id.
        WXPayEntryActivity w = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        w.onResp(failed);
        assertEquals("付款失败 ", lastToast() + " " + Constants.type);
        assertNull(shadowOf(w).getNextStartedActivity());
        assertEquals(id, agent.id);
    }

    @Test
    public void agentUnderReviewSeesItsStageFromTheMineTab() throws Exception {
        MallServer.User u = user("13900000910");
        post("api/Agent/recruitAgent", "token", login("13900000910"), "level", "1", "area_id", "2");
        WalletApi.Agent agent = server().wallet.agents.get(u.id);
        // sh "2" with step "4" sends the Mine entry to the result screen; level 1 and area id 2
        // are shown on it as grade and area.
        agent.sh = "2";
        agent.step = "4";
        mine("申请代理");
        AgentResultActivity a = open(AgentResultActivity.class);
        waitFor(() -> text(a, R.id.tv_area).equals("浙江省"));
        assertEquals("培训考核 省级代理商", text(a, R.id.tv_one) + " " + text(a, R.id.tv_grade));
    }
}
