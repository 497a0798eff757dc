/*
 * Shows the screen where a user coming from a third-party login sets a password before entering
 * the app. start() packs the open id, access token, phone and login type into the intent, and
 * initData() copies them into fields. Presenter.sure() checks that both password fields are
 * filled, then branches on the type. For the WECHAT type it posts the binding request at once. For
 * QQ it first fetches the QQ profile through the SDK, and mBaseUiListener posts the request with
 * the avatar and name. On success each path saves the returned user, opens the main home screen
 * and finishes this one.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.LoginBean;
import com.shopping.gz.databinding.ActivitySetPasswordBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.qq.BaseUiListener;
import com.shopping.gz.utils.User;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.Tencent;

public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding> {
    /**
     * Starts as WECHAT but is replaced in initData() by the "type" extra that start() always puts.
     */
    private LoginActivity.ThirdPartType mType = LoginActivity.ThirdPartType.WECHAT;
    private String mOpenId;
    private String mAccessToken;
    private String mPhone;
    private LoadingDialog mLoadingDialog;

    /**
     * Called by the QQ SDK with the profile's avatar URL and user name once the request made in
     * qq() or the result forwarded in onActivityResult completes. The password fields are read at
     * this moment, not when the button was pressed.
     */
    private BaseUiListener mBaseUiListener = new BaseUiListener((imgUrl, userName) -> {

        // Closes the shared dialog that qq() showed. The binding request then shows its own dialog
        // through DialogCallback.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }

        OkGo.<LzyResponse<LoginBean>>post("https://shop-server.example/api/Login/bindingPassWord")
                .params("password", mBinding.password.getText().toString())
                .params("qpassword", mBinding.passwordConfirm.getText().toString())
                .params("mobile", mPhone)
                .params("qq_open_id", mOpenId)
                .params("img", imgUrl)
                .params("user_name", userName)
                .execute(new DialogCallback<LzyResponse<LoginBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        // The returned user is stored before MainActivity starts. finish() then
                        // takes this screen off the back stack so Back does not return to it.
                        User.saveUserInfo(response.body().data);
                        MainActivity.start(getContext(), MainActivity.StartMode.HOME);
                        finish();
                    }
                });

    });

    public static void start(Context context, String openId, String accessToken, String phone, LoginActivity.ThirdPartType type) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        intent.putExtra("openId", openId);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Reads the four extras written by start(), using the same keys. The type is restored with
     * getSerializableExtra because it was stored as a Serializable enum.
     */
    @Override
    protected boolean initData(Intent intent) {
        mOpenId = intent.getStringExtra("openId");
        mAccessToken = intent.getStringExtra("accessToken");
        mPhone = intent.getStringExtra("phone");
        mType = (LoginActivity.ThirdPartType) intent.getSerializableExtra("type");
        return super.initData(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        // This single dialog is shared by qq() and mBaseUiListener. It is separate from the new
        // LoadingDialog that each request hands to DialogCallback.
        mLoadingDialog = new LoadingDialog(getContext());
    }

    /**
     * Sends the password pair with the open id and access token in one request; no profile lookup
     * comes first.
     */
    private void wechat() {

        OkGo.<LzyResponse<LoginBean>>post("https://shop-server.example/api/Token/bindingPassWord")
                .params("password", mBinding.password.getText().toString())
                .params("qpassword", mBinding.passwordConfirm.getText().toString())
                .params("mobile", mPhone)
                .params("open_id", mOpenId)
                .params("access_token", mAccessToken)
                .execute(new DialogCallback<LzyResponse<LoginBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                        User.saveUserInfo(response.body().data);
                        MainActivity.start(getContext(), MainActivity.StartMode.HOME);
                        finish();
                    }
                });

    }

    /**
     * Shows the shared dialog, builds a QQToken from the stored open id and access token, and asks
     * the SDK for the user's profile. The current time in milliseconds is passed as the token's
     * expiry string. The result arrives asynchronously in mBaseUiListener.
     */
    private void qq() {

        if (mLoadingDialog != null) {
            mLoadingDialog.show();
        }

        QQToken qqToken = new QQToken(mOpenId);
        qqToken.setOpenId(mOpenId);
        qqToken.setAccessToken(mAccessToken, "" + System.currentTimeMillis());
        qqToken.setAppId("YOUR_QQ_APP_ID");

        UserInfo userInfo = new UserInfo(getContext(), qqToken);
        userInfo.getUserInfo(mBaseUiListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands any SDK login result to the same listener, so a profile delivered this way also
        // triggers the binding request.
        Tencent.onActivityResultData(requestCode, resultCode, data, mBaseUiListener);

        // request code of the QQ API calls
        if (requestCode == 10100) {
            Tencent.handleResultData(data, mBaseUiListener);
        }
    }

    public class Presenter {
        public void sure() {
            // Each check returns false for an empty field and stops sure(). The string is the
            // prompt shown for that field.
            if (!GeneralUtilsKt.checkNotNull(mBinding.password, "请输入密码")) return;
            if (!GeneralUtilsKt.checkNotNull(mBinding.passwordConfirm, "请输入确认密码")) return;

            // Only WECHAT and QQ send a request; any other type does nothing.
            switch (mType) {
                case WECHAT:
                    wechat();
                    break;
                case QQ:
                    qq();
                    break;
            }
        }
    }
}
