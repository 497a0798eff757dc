/*
 * One screen serves both sign-up and password reset, chosen by the Mode passed to start. Both
 * modes send the same phone, verification code and password fields. Only the title and the target
 * address differ. On success the server's message is shown and the screen closes.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityRegisterBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GetVerificationCodeUtil;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    private Mode mMode;

    public static void start(Context context, Mode mode) {
        context.startActivity(new Intent(context, RegisterActivity.class).putExtra("mode", mode));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean initData(Intent intent) {
        mMode = (Mode) intent.getSerializableExtra("mode");
        // Returns false when no mode was passed. Mode is an enum, so it travels as a Serializable
        // extra and comes back by identity for the == checks.
        return mMode != null;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        mBinding.title.setText(mMode == Mode.REGISTER ? "注册" : "找回密码");
    }

    public enum Mode {
        REGISTER, FORGET_PASSWORD
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void getCode() {
            // Sending the code is delegated to GetVerificationCodeUtil, which receives the button,
            // the phone field and this activity.
            GetVerificationCodeUtil.getCode(mBinding.getCode, mBinding.phone, getActivity());
        }

        public void sure() {
            // The || chain stops at the first failing check: the code field is only checked once
            // the phone passes, and the password only once both pass. No request is sent unless
            // all three pass.
            if (!GeneralUtilsKt.isPhoneNumber(mBinding.phone, "请输入正确的手机号") || !GeneralUtilsKt.checkNotNull(mBinding.content, "请输入验证码")
                    || !GeneralUtilsKt.checkNotNull(mBinding.password, "请输入密码")) return;
            OkGo.<LzyResponse<Object>>post(mMode == Mode.REGISTER ? Url.register : Url.forgetPassword)
                    .params("mobile", mBinding.phone.getText().toString())
                    .params("check_code", mBinding.content.getText().toString())
                    .params("password", mBinding.password.getText().toString())
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            GeneralUtilsKt.showToastShort(response.body().msg);
                            finish();
                        }
                    });
        }
    }
}
