/*
 * Account security screen showing the phone number and whether WeChat and QQ are bound, with
 * entries to change the number or the password. WeChat binding sends an auth request and takes the
 * code from the RxBus. QQ binding logs in through the Tencent SDK and yields an open id. Both end
 * in bind(), which posts to the third-party bind address and, on success, flips the matching flag
 * and refreshes the labels.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.blankj.rxbus.RxBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivitySecurityBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.qq.BaseUiListener;
import com.shopping.gz.utils.App;
import com.shopping.gz.utils.Url;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

public class SecurityActivity extends BaseActivity<ActivitySecurityBinding> {
    /**
     * Bound states, seeded from the intent and set true only by a successful bind; show() renders
     * them as one of two labels.
     */
    private boolean mWeChat, mQq;

    public static void start(Context context, String mobile, boolean weChatBound, boolean qqBound) {
        context.startActivity(new Intent(context, SecurityActivity.class).putExtra("mobile", mobile).putExtra("weChat", weChatBound).putExtra("qq", qqBound));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security;
    }

    @Override
    protected boolean initData(Intent intent) {
        mWeChat = intent.getBooleanExtra("weChat", false);
        mQq = intent.getBooleanExtra("qq", false);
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
        mBinding.tel.setText(getIntent().getStringExtra("mobile"));
        show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WeChat authorisation comes back through WXEntryActivity as the sticky "login" event.
        RxBus.getDefault().subscribeSticky(this, "login", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String code) {
                // The sticky event is removed before binding, so the same code is not bound again
                // on a later resume.
                RxBus.getDefault().removeSticky(code, "login");
                bind("1", "code", code);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        RxBus.getDefault().unregister(this);
    }

    private void show() {
        mBinding.wechat.setText(mWeChat ? "已绑定" : "未绑定");
        mBinding.qq.setText(mQq ? "已绑定" : "未绑定");
    }

    /** type 1 WeChat (with its authorisation code), 2 QQ (with its open id). */
    private void bind(String type, String key, String value) {
        OkGo.<LzyResponse<Object>>post(Url.bindThirdPart)
                .params("type", type)
                .params(key, value)
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        GeneralUtilsKt.showToastShort(response.body().msg);
                        // Any type other than "1" is treated as QQ.
                        if (type.equals("1")) mWeChat = true;
                        else mQq = true;
                        show();
                    }
                });
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void changeTel() {
            // SettingActivity reloads the profile when it is back in front, so it shows the new number.
            ChangeTelActivity.start(getContext());
            finish();
        }

        public void password() {
            OldPasswordActivity.start(getContext());
        }

        public void wechat() {
            // Does nothing once WeChat is bound.
            if (mWeChat) return;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "bind";
            App.api.sendReq(req);
        }

        public void qq() {
            // Skipped once QQ is bound. The listener forwards only the open id to bind, under the
            // key qq_open_id.
            if (!mQq) App.mTencent.login(getActivity(), "all", new BaseUiListener((openId, token) -> bind("2", "qq_open_id", openId)));
        }
    }
}
