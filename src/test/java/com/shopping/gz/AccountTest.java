/*
 * Runs the account screens under Robolectric against the server object from server(), checking
 * results both on screen and in the server's stored users. Every test starts from the same reset
 * StartTest uses. The small helpers act on views by id, and code fetches a fresh SMS code from the
 * server's codes map. weChatAnswers stands in for the WeChat app by handing a SendAuth response to
 * WXEntryActivity, and grant gives runtime permissions to the application shadow.
 */
package com.shopping.gz;

import static com.shopping.gz.StartTest.find;
import static com.shopping.gz.StartTest.clickLink;
import static com.shopping.gz.StartTest.open;
import static com.shopping.gz.StartTest.started;
import static com.shopping.gz.TestSupport.lastToast;
import static com.shopping.gz.TestSupport.login;
import static com.shopping.gz.TestSupport.post;
import static com.shopping.gz.TestSupport.server;
import static com.shopping.gz.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meiqia.meiqiasdk.util.MQServiceActivity;
import com.shopping.gz.activities.*;
import com.shopping.gz.utils.User;
import com.shopping.gz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import mallserver.MallServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Sign-up, the logins, settings, feedback, the Mine tab and the web pages, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Before
    public void reset() {
        new StartTest().reset();
    }

    /**
     * Reads the view as a TextView, so ids of other views throw.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Asks for a code on screen a (fields phone/getCode; the button counts down once it is sent) and types the code the server sent into content. */
    private static void code(Activity a, int phoneId, String mobile) {
        type(a, phoneId, mobile);
        // Removing any earlier code for this number means the code typed later can only come from
        // this request.
        server().codes.remove(mobile);
        click(a, R.id.getCode);
        waitFor(() -> !a.findViewById(R.id.getCode).isEnabled());
        type(a, R.id.content, server().codes.get(mobile));
    }

    private static void weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // Only create() runs before onResp, the way the WeChat SDK calls back into the entry
        // activity; the openIds asserted below are "wx-" followed by this code.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void signUpAndPasswordResetNeedTheSmsCode() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, R.id.register);
        RegisterActivity reg = open(RegisterActivity.class);
        assertEquals("注册", text(reg, R.id.title));
        code(reg, R.id.phone, "13911110001");
        // The real code is kept so a wrong one can be tried first: the server's error toast must
        // appear and the screen must stay open.
        String sent = text(reg, R.id.content);
        type(reg, R.id.content, "x");
        type(reg, R.id.password, "abc123");
        click(reg, R.id.sure);
        waitFor(() -> "验证码错误".equals(lastToast()));
        assertFalse(reg.isFinishing());
        type(reg, R.id.content, sent);
        click(reg, R.id.sure);
        waitFor(reg::isFinishing);
        // The new account's password is read straight from the server user for this number.
        assertEquals("abc123", server().byMobile("13911110001").password);

        // One click on loginMode switches to password login, which the next test confirms when the
        // button then offers SMS login; the forgot link is used from there.
        click(login, R.id.loginMode);
        click(login, R.id.forgetPassword);
        // Reset reuses RegisterActivity; only its title tells the two forms apart here.
        RegisterActivity reset = open(RegisterActivity.class);
        assertEquals("找回密码", text(reset, R.id.title));
        code(reset, R.id.phone, "13911110001");
        type(reset, R.id.password, "xyz789");
        click(reset, R.id.sure);
        waitFor(reset::isFinishing);
        assertEquals("xyz789", server().byMobile("13911110001").password);
    }

    @Test
    public void logInByCodeAndByPasswordThenLogOut() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        code(a, R.id.tel, "13911110002");
        click(a, R.id.sure);
        // sure answers with the agreement toast; read must be clicked first.
        assertEquals("请先阅读用户和隐私协议", lastToast());
        click(a, R.id.read);
        click(a, R.id.sure);
        started(MainActivity.class);
        MallServer.User u = server().byMobile("13911110002");
        // Both tokens saved on the device must be the ones the server issued to this user.
        assertEquals(u.token, User.getString(User.Key.TOKEN));
        assertEquals(u.imToken, User.getString(User.Key.RONG_TOKEN));

        LoginActivity b = Robolectric.setupActivity(LoginActivity.class);
        click(b, R.id.loginMode);
        assertEquals("短信验证码登录", text(b, R.id.loginMode));
        // This number must already exist on the server with password 123456; the test does not
        // create it.
        type(b, R.id.tel, "13800000003");
        type(b, R.id.content, "123456");
        click(b, R.id.read);
        click(b, R.id.sure);
        started(MainActivity.class);
        assertEquals(server().byMobile("13800000003").token, User.getString(User.Key.TOKEN));

        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        waitFor(() -> text(s, R.id.tel).equals("13800000003"));
        // Logging out clears the saved login at once and returns to the main screen.
        click(s, R.id.logOut);
        assertFalse(User.isLogin());
        started(MainActivity.class);
    }

    @Test
    public void weChatLoginBindsAPhoneAndAPasswordTheFirstTimeThenLogsStraightIn() {
        Robolectric.setupActivity(LoginActivity.class);
        weChatAnswers("wx1");
        // An openId with no account yet leads to phone binding, with the openId passed as an
        // extra.
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        assertEquals("wx-wx1", bind.getIntent().getStringExtra("openId"));
        code(bind, R.id.phone, "13911110003");
        click(bind, R.id.sure);
        SetPasswordActivity set = open(SetPasswordActivity.class);
        type(set, R.id.password, "pw1234");
        type(set, R.id.passwordConfirm, "pw1234");
        click(set, R.id.sure);
        started(MainActivity.class);
        MallServer.User u = server().byMobile("13911110003");
        assertEquals("pw1234", u.password);
        assertEquals("wx-wx1", u.extra.get("wechat").getAsString());

        // The same WeChat code a second time goes straight to the main screen, and the saved token
        // must map to the very same server user.
        weChatAnswers("wx1");
        started(MainActivity.class);
        assertEquals(u, server().tokens.get(User.getString(User.Key.TOKEN)));
    }

    @Test
    public void qqLoginBindsANewPhoneWithTheQqProfile() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        // The agreement is ticked before the qq button; the new account must take its nickname and
        // qq openId from the QQ login, with only phone and password typed here.
        click(a, R.id.read);
        click(a, R.id.qq);
        BindPhoneActivity bind = open(BindPhoneActivity.class);
        assertEquals("qq-openid-1", bind.getIntent().getStringExtra("openId"));
        code(bind, R.id.phone, "13911110004");
        click(bind, R.id.sure);
        SetPasswordActivity set = open(SetPasswordActivity.class);
        type(set, R.id.password, "pw1234");
        type(set, R.id.passwordConfirm, "pw1234");
        click(set, R.id.sure);
        started(MainActivity.class);
        MallServer.User u = server().byMobile("13911110004");
        assertEquals("QQ用户", u.nickname);
        assertEquals("qq-openid-1", u.extra.get("qq").getAsString());
    }

    @Test
    public void settingsLoadTheProfileAndChangeAvatarSexAndBirthday() throws Exception {
        SettingActivity early = Robolectric.setupActivity(SettingActivity.class);
        // Signed out, the screen toasts a login request, and none of the three rows may open
        // another screen.
        waitFor(() -> "请先登录".equals(lastToast()));
        for (int row : new int[]{R.id.rowSex, R.id.rowBirth, R.id.security}) click(early, row);
        assertEquals(null, shadowOf(early).getNextStartedActivity());
        login("13911110005");
        MallServer.User u = server().byMobile("13911110005");
        // Storage and camera are granted up front so the avatar row can go ahead to the upload.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        waitFor(() -> text(s, R.id.tel).equals("13911110005"));
        assertEquals("保密", text(s, R.id.sex));
        assertEquals(u.nickname, text(s, R.id.nickname));
        click(s, R.id.rowAvatar);
        // The avatar counts as changed once the server's image path starts with uploads/.
        waitFor(() -> u.img.startsWith("uploads/"));
        click(s, R.id.rowSex);
        // Item 1 of the sex list must show as 女 and be stored on the server as "2".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> text(s, R.id.sex).equals("女"));
        assertEquals("2", u.sex);
        click(s, R.id.rowBirth);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 0 here is January, shown and stored as 1990年01月02日.
        date.updateDate(1990, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(s, R.id.birth).equals("1990年01月02日"));
        assertEquals("1990年01月02日", u.birthday);
    }

    @Test
    public void nicknamePasswordPhoneChangeAndWeChatBinding() throws Exception {
        login("13911110006");
        MallServer.User u = server().byMobile("13911110006");
        // The old password is set on the server user directly, so the old-password screen has
        // something to match.
        u.password = "old123";
        NicknameActivity n = Robolectric.setupActivity(NicknameActivity.class);
        type(n, R.id.nickname, "小明");
        click(n, R.id.sure);
        waitFor(n::isFinishing);
        assertEquals("小明", u.nickname);

        SettingActivity s = Robolectric.setupActivity(SettingActivity.class);
        waitFor(() -> text(s, R.id.nickname).equals("小明"));
        click(s, R.id.security);
        SecurityActivity sec = open(SecurityActivity.class);
        assertEquals("未绑定", text(sec, R.id.wechat));
        // Binding WeChat from the security screen reuses the faked WeChat answer; the stored
        // openId is "wx-" plus its code.
        click(sec, R.id.rowWechat);
        weChatAnswers("bind1");
        waitFor(() -> text(sec, R.id.wechat).equals("已绑定"));
        assertEquals("wx-bind1", u.extra.get("wechat").getAsString());

        // The old password must pass before the new-password screen opens.
        click(sec, R.id.password);
        OldPasswordActivity old = open(OldPasswordActivity.class);
        type(old, R.id.password, "old123");
        click(old, R.id.sure);
        NewPasswordActivity pw = open(NewPasswordActivity.class);
        type(pw, R.id.password, "new123");
        type(pw, R.id.passwordConfirm, "new123");
        click(pw, R.id.sure);
        waitFor(pw::isFinishing);
        assertEquals("new123", u.password);

        click(sec, R.id.rowTel);
        ChangeTelActivity tel = open(ChangeTelActivity.class);
        // Changing the phone needs a code sent to the new number, which then replaces the user's
        // mobile.
        code(tel, R.id.phone, "13911110007");
        click(tel, R.id.sure);
        waitFor(tel::isFinishing);
        assertEquals("13911110007", u.mobile);
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        login("13911110008");
        FeedbackActivity f = Robolectric.setupActivity(FeedbackActivity.class);
        int before = server().account.feedback.size();
        // The count taken first, checked after the good send, proves the empty send added nothing.
        click(f, R.id.sure);
        assertEquals("请输入反馈内容", lastToast());
        type(f, R.id.content, "希望多些优惠");
        click(f, R.id.sure);
        waitFor(f::isFinishing);
        assertEquals("感谢您的反馈", lastToast());
        assertEquals(before + 1, server().account.feedback.size());
        // Only the end of the stored entry is checked, so the check allows more in front of the
        // text.
        assertTrue(server().account.feedback.get(before).endsWith("希望多些优惠"));
    }

    @Test
    public void mineTabSignedOutOpensTheLogin() {
        // The fifth child of tabs is the Mine tab; signed out, it must open the login.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((android.view.ViewGroup) main.findViewById(R.id.tabs)).getChildAt(4).performClick();
        started(LoginActivity.class);
    }

    @Test
    public void mineTabShowsTheProfileAndRecommendationsAndOpensItsEntries() throws Exception {
        // login returns the token used for the userInfo post, whose data gives the expected badge
        // states.
        com.google.gson.JsonObject info = post("api/User/userInfo", "token", login("13800000001")).getAsJsonObject("data");
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((android.view.ViewGroup) main.findViewById(R.id.tabs)).getChildAt(4).performClick();
        View mine = main.findViewById(R.id.commodity).getRootView();
        // The tab counts as loaded once the merchant entry is shown and the recommendation list
        // holds 7 items.
        waitFor(() -> find(mine, "我是商家") != null && ((RecyclerView) main.findViewById(R.id.commodity)).getAdapter().getItemCount() == 7);
        waitFor(() -> ((TextView) main.findViewById(R.id.name)).getText().toString().equals(server().byMobile("13800000001").nickname));
        assertEquals(server().byMobile("13800000001").nickname, ((TextView) main.findViewById(R.id.name)).getText().toString());
        // payCount hides only when one_order is 0; red_note shows only when is_unread is "1".
        assertEquals(info.get("one_order").getAsInt() == 0 ? View.GONE : View.VISIBLE, main.findViewById(R.id.payCount).getVisibility());
        assertEquals(info.get("is_unread").getAsString().equals("1") ? View.VISIBLE : View.GONE, main.findViewById(R.id.red_note).getVisibility());
        // Each pair is an entry's text and the screen that clicking it must start.
        Object[][] entries = {{"意见反馈", FeedbackActivity.class}, {"关于平台", WebActivity.class}, {"我是商家", AmMerchantActivity.class}};
        for (Object[] e : entries) {
            find(mine, (String) e[0]).performClick();
            started((Class<?>) e[1]);
        }
        find(mine, "联系客服").performClick();
        // The customer-service entry opens that SDK's screen, which must show its unavailable
        // text.
        assertTrue(find(open(MQServiceActivity.class).getWindow().getDecorView(), "在线客服暂不可用") != null);
    }

    @Test
    public void webPagesLoadTheirUrlsAndTheAgreementLinksOpenTheLocalPages() {
        String url = "http://shop-api.example/api/Common/about_platform";
        // With showProtocol set, the protocol view carries the agreement links clicked below.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url).putExtra("title", "关于平台").putExtra("showProtocol", true);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        assertEquals("关于平台", text(web, R.id.title));
        // Link 0 is the user agreement, which opens the bundled asset page instead of a remote
        // url.
        clickLink(web.findViewById(R.id.protocol), 0);
        WebLocalActivity local = open(WebLocalActivity.class);
        assertEquals("用户协议", text(local, R.id.title));
        assertEquals("file:///android_asset/user.html", shadowOf((WebView) local.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void loginAgreementTitlesEachKeepTheirColour() {
        TextView protocol = Robolectric.setupActivity(LoginActivity.class).findViewById(R.id.protocol);
        Spanned text = (Spanned) protocol.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        // Exactly two colour spans, each covering just one bracketed title, so neither colour
        // spills onto the joining text.
        assertEquals(2, spans.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私协议》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
    }
}
