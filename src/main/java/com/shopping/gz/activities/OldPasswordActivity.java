/*
 * First step of a password change. The current password is posted to the verify-old-password
 * address. Only after the server accepts it does the screen open NewPasswordActivity with that
 * same password and close itself. All buttons act through the Presenter bound in initDataBinding.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityOldPasswordBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

public class OldPasswordActivity extends BaseActivity<ActivityOldPasswordBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, OldPasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_password;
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
            if (!GeneralUtilsKt.checkNotNull(mBinding.password, "请输入原密码")) return;
            // Read once into a local, so the callback passes on exactly the text that was
            // verified, even if the field is edited while the request runs.
            String old = mBinding.password.getText().toString();
            OkGo.<LzyResponse<Object>>post(Url.verifyOldPassword)
                    .params("password", old)
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            NewPasswordActivity.start(getContext(), old);
                            finish();
                        }
                    });
        }
    }
}
