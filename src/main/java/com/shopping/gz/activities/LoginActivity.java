/*
 * Screen for logging in by phone number, with either an SMS code or a password, or through WeChat
 * or QQ. The Presenter receives the screen's actions: it switches between the two phone modes,
 * checks that the agreement box is ticked, and starts the matching request. WeChat results arrive
 * as a sticky RxBus event named "login", which is only received between onResume and onPause. QQ
 * results reach qqLogin through mBaseUiListener. A successful third-party login leaves via
 * onBackPressed to the home tab; an unmatched account goes to BindPhoneActivity. Phone logins open
 * MainActivity in DEFAULT mode.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.LoginBean;
import com.shopping.gz.databinding.ActivityLoginBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.qq.BaseUiListener;
import com.shopping.gz.utils.App;
import com.shopping.gz.utils.GetVerificationCodeUtil;
import com.shopping.gz.utils.User;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import java.io.Serializable;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Decides which request sure() sends and how the shared content field is set up; only
     * changeMode changes it, and it starts in CODE to match the initial layout state.
     */
    private LoginMode mLoginMode = LoginMode.CODE;
    /**
     * One listener instance is used for both App.mTencent.login and the result handling in
     * onActivityResult, and it is given qqLogin as its callback, so QQ results from either path
     * end in the same request.
     */
    private BaseUiListener mBaseUiListener = new BaseUiListener(this::qqLogin);

    /**
     * Starts the screen with a plain intent and no extras or flags; the caller's existing task is
     * kept.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // Gives the data-binding layout a Presenter whose methods run the screen's actions; it
        // must be set before any bound click can fire.
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.skip);

        // The agreement line is built as one styled string, so the two titles can each be coloured
        // and made tappable separately.
        SpannableString spannableString = new SpannableString("《用户协议》和《隐私协议》");

        ForegroundColorSpan stopSpan = new ForegroundColorSpan(Color.parseColor("#156eb6"));

        // Offsets are char indices (end exclusive) into the 13-character text above: 0–6 is
        // 《用户协议》 and 7–13 is 《隐私协议》; each range has its own span, as a span set twice only
        // moves. Any change to the wording means recomputing both pairs here and below.
        spannableString.setSpan(stopSpan, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#156eb6")), 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Opens the bundled user agreement page from assets; the second span below opens the
        // privacy page the same way.
        ClickableSpan spanTitle1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebLocalActivity.start(getContext(), "file:///android_asset/user.html", "用户协议");
            }
        };

        ClickableSpan spanTitle2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebLocalActivity.start(getContext(), "file:///android_asset/yinsi.html", "隐私协议");
            }
        };

        // The click spans use the same ranges as the colour spans, so the coloured text is exactly
        // the tappable text.
        spannableString.setSpan(spanTitle1, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(spanTitle2, 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpans, and
        // both titles would only be coloured.
        mBinding.protocol.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocol.setText(spannableString);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subscription is renewed on every resume, because onPause unregisters it; a WeChat
        // result posted while the activity was in the background is still received because the
        // event is sticky.
        initRxBus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here keeps the activity from handling login events while paused, and it
        // pairs with the registration in onResume so the subscription is not made twice.
        RxBus.getDefault().unregister(this);
    }

    private void initRxBus() {
        // The event payload is the WeChat authorization code, which is passed straight to
        // wechatLogin.
        RxBus.getDefault().subscribeSticky(this, "login", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                LogUtils.iTag("wwd", "login");
                wechatLogin(s);
                // The sticky event is removed once handled; otherwise it would be delivered again
                // on the next onResume and send a second login request with the same code.
                RxBus.getDefault().removeSticky(s, "login");
            }
        });
    }

    /**
     * 微信登陆
     *
     * @param code code码
     */
    private void wechatLogin(String code) {
        // Sends the WeChat code to the server, with a loading dialog shown during the call.
        OkGo.<LzyResponse<LoginBean>>post("https://shop-api.example/api/Token/login")
                .params("code", code)
                .execute(new DialogCallback<LzyResponse<LoginBean>>(new LoadingDialog(this)) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // On code 200 the user is saved and onBackPressed leads to the home tab.
                        // Any other code is treated as an account that still needs a phone number,
                        // and the openid and access token from the response are passed on to
                        // binding.
                        if (response.body().code == 200) {
                            User.saveUserInfo(response.body().data);
                            onBackPressed();
                        } else {
                            BindPhoneActivity.start(getContext(), response.body().data.getOpenid(), response.body().data.getAccess_token(), ThirdPartType.WECHAT);
                        }
                    }
                });
    }

    /**
     * qq登陆
     *
     * @param qqOpenId qqOpenId
     */
    private void qqLogin(String qqOpenId, String accessToken) {
        // Only the QQ openid is sent; the access token is kept in the closure for the binding
        // screen if needed.
        OkGo.<LzyResponse<LoginBean>>post("https://shop-api.example/api/Login/qq_login")
                .params("qq_open_id", qqOpenId)
                .execute(new DialogCallback<LzyResponse<LoginBean>>(new LoadingDialog(this)) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        if (response.body().code == 200) {
                            User.saveUserInfo(response.body().data);
                            onBackPressed();
                        } else {
                            // Unlike the WeChat path, the openid and token come from the QQ SDK
                            // result, not from the response body.
                            BindPhoneActivity.start(getContext(), qqOpenId, accessToken, ThirdPartType.QQ);
                        }
                    }
                });
    }

    /**
     * 账号验证登陆
     */
    private void loginCode() {
        // The checks short-circuit in order, so at most one prompt is shown. For example, an empty
        // phone field stops at the first check and the code field is not examined.
        if (GeneralUtilsKt.checkNotNull(mBinding.tel, "请输入手机号")
                && GeneralUtilsKt.isPhoneNumber(mBinding.tel, "请输入正确的手机号")
                && GeneralUtilsKt.checkNotNull(mBinding.content, "请输入验证码")) {
            OkGo.<LzyResponse<LoginBean>>post("https://shop-api.example/api/Login/checkCodeLogin")
                    .params("mobile", mBinding.tel.getText().toString())
                    .params("check_code", mBinding.content.getText().toString())
                    .execute(new DialogCallback<LzyResponse<LoginBean>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                            // The response code is not examined here; the data is saved and the
                            // main screen opens in DEFAULT mode, which MainActivity.onNewIntent
                            // leaves on its current tab.
                            User.saveUserInfo(response.body().data);
                            MainActivity.start(getContext(), MainActivity.StartMode.DEFAULT);
                            finish();
                        }
                    });
        }
    }

    /**
     * 账号密码登陆
     */
    private void loginPassword() {
        // Same flow as loginCode, except the content field is sent as the password.
        if (GeneralUtilsKt.checkNotNull(mBinding.tel, "请输入手机号")
                && GeneralUtilsKt.isPhoneNumber(mBinding.tel, "请输入正确的手机号")
                && GeneralUtilsKt.checkNotNull(mBinding.content, "请输入密码")) {
            OkGo.<LzyResponse<LoginBean>>post("https://shop-api.example/api/Login/passwordLogin")
                    .params("mobile", mBinding.tel.getText().toString())
                    .params("password", mBinding.content.getText().toString())
                    .execute(new DialogCallback<LzyResponse<LoginBean>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                            User.saveUserInfo(response.body().data);
                            MainActivity.start(getContext(), MainActivity.StartMode.DEFAULT);
                            finish();
                        }
                    });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the Tencent SDK with the shared listener first, before the
        // specific request and result check below.
        Tencent.onActivityResultData(requestCode, resultCode, data, mBaseUiListener);
        // QQ SDK request and login result codes
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, mBaseUiListener);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Clears the rest of the back stack, then opens the main screen on its home tab. Login
        // successes call this too, so the user always lands on a fresh home tab rather than the
        // previous screen.
        ActivityUtils.finishOtherActivities(LoginActivity.class);
        MainActivity.start(getContext(), MainActivity.StartMode.HOME);
        finish();
    }

    /**
     * Click span that opens a WebLocalActivity with its own URL and title, using the clicked
     * view's context.
     */
    private class MyClickableSpan extends ClickableSpan {
        private String mUrl, mTitle;

        public MyClickableSpan(String url, String title) {
            this.mUrl = url;
            this.mTitle = title;
        }

        @Override
        public void onClick(@NonNull View widget) {
            WebLocalActivity.start(widget.getContext(), mUrl, mTitle);
        }
    }

    /**
     * Chooses between SMS-code login and password login in sure().
     */
    public enum LoginMode {
        CODE, PASSWORD
    }

    /**
     * Tells BindPhoneActivity which platform the passed openid and access token belong to.
     */
    public enum ThirdPartType implements Serializable {
        WECHAT, QQ
    }

    public class Presenter {
        public void getCode() {
            GetVerificationCodeUtil.getCode(mBinding.getCode, mBinding.tel, getActivity());
        }

        /**
         * Toggles the mode and reconfigures the single content field. For example, going from CODE
         * to PASSWORD hides the code button, sets a counter limit of 12 instead of 6, masks input
         * and shows the forgotten-password link.
         */
        public void changeMode() {
            if (mLoginMode == LoginMode.CODE) {
                mLoginMode = LoginMode.PASSWORD;
                mBinding.getCode.setVisibility(View.GONE);
                mBinding.contentContainer.setHint("请输入密码");
                mBinding.contentContainer.setCounterMaxLength(12);
                mBinding.content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.loginMode.setText("短信验证码登录");
                // The field is cleared on every switch, so a code typed in one mode is not sent as
                // a password in the other.
                mBinding.content.setText("");
                mBinding.groupCodeLogin.setVisibility(View.INVISIBLE);
                mBinding.forgetPassword.setVisibility(View.VISIBLE);
            } else {
                mLoginMode = LoginMode.CODE;
                mBinding.getCode.setVisibility(View.VISIBLE);
                mBinding.contentContainer.setHint("请输入验证码");
                mBinding.contentContainer.setCounterMaxLength(6);
                mBinding.content.setInputType(InputType.TYPE_CLASS_PHONE);
                mBinding.loginMode.setText("账户密码登录");
                mBinding.content.setText("");
                mBinding.groupCodeLogin.setVisibility(View.VISIBLE);
                mBinding.forgetPassword.setVisibility(View.INVISIBLE);
            }
        }

        public void register() {
            RegisterActivity.start(getContext(), RegisterActivity.Mode.REGISTER);
        }

        public void back() {
            onBackPressed();
        }

        public void sure() {
            // Every login action first requires the agreement box to be ticked, so no request is
            // sent without it.
            if (!mBinding.read.isChecked()) {
                GeneralUtilsKt.showToastShort("请先阅读用户和隐私协议");
                return;
            }
            switch (mLoginMode) {
                case CODE:
                    loginCode();
                    break;
                case PASSWORD:
                    loginPassword();
                    break;
            }
        }

        public void wechat() {
            if (!mBinding.read.isChecked()) {
                GeneralUtilsKt.showToastShort("请先阅读免责协议");
                return;
            }
            // Asks the WeChat app for user-info authorization.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            App.api.sendReq(req);
        }

        public void qq() {
            if (!mBinding.read.isChecked()) {
                GeneralUtilsKt.showToastShort("请先阅读免责协议");
                return;
            }

            // QQ login only starts when there is no valid session; with a valid session, this tap
            // does nothing.
            if (!App.mTencent.isSessionValid()) {
                App.mTencent.login(getActivity(), "all", mBaseUiListener);
            }
        }

        public void forgetPassword() {
            RegisterActivity.start(getContext(), RegisterActivity.Mode.FORGET_PASSWORD);
        }
    }
}
