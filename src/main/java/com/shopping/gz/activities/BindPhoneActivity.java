/*
 * Second step of a third-party login. The open id and access token from start are held, the user
 * enters a phone number and verification code, and next posts them to the bind endpoint that
 * matches mType. Both branches handle the response the same way: code 200 saves the returned login
 * info and opens MainActivity at HOME, while any other code forwards the open id, token, phone and
 * type to SetPasswordActivity. Either way this screen finishes. The access token is only forwarded
 * and is never sent from here.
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
import com.shopping.gz.databinding.ActivityBindPhoneBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GetVerificationCodeUtil;
import com.shopping.gz.utils.User;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding>
{
    /**
     * Third-party open id; sent as open_id or qq_open_id depending on mType.
     */
    private String mOpenId;
    private String mAccessToken;
    /**
     * The WECHAT default is replaced in initData by the "type" extra.
     */
    private LoginActivity.ThirdPartType mType = LoginActivity.ThirdPartType.WECHAT;

    /**
     * ThirdPartType is put as a Serializable extra and read back with getSerializableExtra in
     * initData.
     */
    public static void start(Context context, String openId, String accessToken, LoginActivity.ThirdPartType type)
    {
        Intent starter = new Intent(context, BindPhoneActivity.class);
        starter.putExtra("openId", openId);
        starter.putExtra("accessToken", accessToken);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected boolean initData(Intent intent)
    {
        mOpenId = intent.getStringExtra("openId");
        mAccessToken = intent.getStringExtra("accessToken");
        mType = (LoginActivity.ThirdPartType) intent.getSerializableExtra("type");
        return super.initData(intent);
    }

    @Override
    protected void initDataBinding()
    {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    public class Presenter
    {
        /**
         * Requests a code only when the phone field passes checkNotNull, which shows the given
         * prompt otherwise; GetVerificationCodeUtil receives the button view and the phone field.
         */
        public void getCode()
        {
            if (GeneralUtilsKt.checkNotNull(mBinding.phone,"请输入手机号"))
            {
                GetVerificationCodeUtil.getCode(mBinding.getCode, mBinding.phone, getActivity());
            }
        }

        public void next()
        {
            // The phone is checked before the code, so only the first missing field's prompt
            // appears.
            if (!GeneralUtilsKt.checkNotNull(mBinding.phone,"请输入手机号"))
            {
                return;
            }

            if (!GeneralUtilsKt.checkNotNull(mBinding.content,"请输入验证码"))
            {
                return;
            }

            switch (mType)
            {
                case WECHAT:
                    wechat();
                    break;
                case QQ:
                    qq();
                    break;
                // Types other than WECHAT and QQ send nothing.
                default:
                    break;
            }
        }
    }

    private void wechat()
    {
        OkGo.<LzyResponse<LoginBean>>post("https://shop.example/api/Token/bindingPhone")
                .params("mobile", mBinding.phone.getText().toString())
                .params("check_code", mBinding.content.getText().toString())
                .params("open_id", mOpenId)
                .execute(new DialogCallback<LzyResponse<LoginBean>>(new LoadingDialog(getContext()))
                {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response)
                    {
                        // Reaching onSuccess does not mean the binding succeeded. Only code 200
                        // logs in; any other code continues to password setup with the same
                        // credentials.
                        if (response.body().code == 200)
                        {
                            User.saveUserInfo(response.body().data);
                            MainActivity.start(getContext(), MainActivity.StartMode.HOME);
                            finish();
                        }
                        else
                        {
                            SetPasswordActivity.start(getContext(), mOpenId, mAccessToken, mBinding.phone.getText().toString(), mType);
                            finish();
                        }
                    }
                });
    }

    /**
     * Same flow as wechat, differing only in the endpoint and the open id parameter name.
     */
    private void qq()
    {
        OkGo.<LzyResponse<LoginBean>>post("https://shop.example/api/Login/bindingPhone")
                .params("mobile", mBinding.phone.getText().toString())
                .params("check_code", mBinding.content.getText().toString())
                .params("qq_open_id", mOpenId)
                .execute(new DialogCallback<LzyResponse<LoginBean>>(new LoadingDialog(getContext()))
                {
                    @Override
                    public void onSuccess(Response<LzyResponse<LoginBean>> response)
                    {
                        if (response.body().code == 200)
                        {
                            User.saveUserInfo(response.body().data);
                            MainActivity.start(getContext(), MainActivity.StartMode.HOME);
                            finish();
                        }
                        else
                        {
                            SetPasswordActivity.start(getContext(), mOpenId, mAccessToken, mBinding.phone.getText().toString(), mType);
                            finish();
                        }
                    }
                });
    }
}
