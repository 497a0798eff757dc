/*
 * Second step of a password change: the old password arrives as an extra and is sent together with
 * the new password and its repeat. The layout calls the Presenter set on the binding. On success,
 * the server's message is shown as a toast and the screen closes.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityNewPasswordBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

public class NewPasswordActivity extends BaseActivity<ActivityNewPasswordBinding> {
    /**
     * Carried over from the screen that started this one and sent unchanged as old_password.
     */
    private String mOldPassword;

    public static void start(Context context, String oldPassword) {
        context.startActivity(new Intent(context, NewPasswordActivity.class).putExtra("oldPassword", oldPassword));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_password;
    }

    @Override
    protected boolean initData(Intent intent) {
        mOldPassword = intent.getStringExtra("oldPassword");
        // Returns false when the oldPassword extra is missing.
        return mOldPassword != null;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void sure() {
            // Only checks that both fields are non-empty; both are sent as typed, the repeat as
            // qpassword.
            if (!GeneralUtilsKt.checkNotNull(mBinding.password, "请输入新密码") || !GeneralUtilsKt.checkNotNull(mBinding.passwordConfirm, "请再次输入新密码")) return;
            OkGo.<LzyResponse<Object>>post(Url.changePassword)
                    .params("old_password", mOldPassword)
                    .params("password", mBinding.password.getText().toString())
                    .params("qpassword", mBinding.passwordConfirm.getText().toString())
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // The toast shows the server's msg, then finish() closes this step.
                            GeneralUtilsKt.showToastShort(response.body().msg);
                            finish();
                        }
                    });
        }
    }
}
