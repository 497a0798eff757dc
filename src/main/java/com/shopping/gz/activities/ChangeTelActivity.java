/*
 * Lets the user switch the account's phone number: request a verification code for the new number,
 * then submit the number and code together. A Presenter set on the binding carries the layout's
 * actions. After the server accepts, its message is shown as a toast and the screen closes.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityChangeTelBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GetVerificationCodeUtil;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

public class ChangeTelActivity extends BaseActivity<ActivityChangeTelBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ChangeTelActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_tel;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // The presenter is stored as the binding's variable, so layout expressions can call
        // back(), getCode() and sure().
        mBinding.setPresenter(new Presenter());
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void getCode() {
            // Hands the helper the code button and the phone field; the code request itself lives
            // in GetVerificationCodeUtil.
            GetVerificationCodeUtil.getCode(mBinding.getCode, mBinding.phone, getActivity());
        }

        public void sure() {
            // The phone check runs first; because of ||, a bad number stops here and the code
            // field is not checked, so only one prompt shows.
            if (!GeneralUtilsKt.isPhoneNumber(mBinding.phone, "请输入正确的手机号") || !GeneralUtilsKt.checkNotNull(mBinding.content, "请输入验证码")) return;
            OkGo.<LzyResponse<Object>>post(Url.changeTel)
                    .params("mobile", mBinding.phone.getText().toString())
                    .params("check_code", mBinding.content.getText().toString())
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
