/*
 * Lets the user change their nickname. The layout's buttons call the Presenter bound in
 * initDataBinding. Its sure() checks the nickname field and posts the text as user_name to the
 * change-user-info address; on success it shows a toast and closes the screen. The Presenter is
 * set after the base class has prepared the binding, so mBinding is ready before any button can
 * reach it.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityNicknameBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

public class NicknameActivity extends BaseActivity<ActivityNicknameBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, NicknameActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nickname;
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
            // The || chain is not used here: a single checkNotNull gate stops the method before
            // any request when it rejects the field. Only the success path of the request is
            // handled below.
            if (!GeneralUtilsKt.checkNotNull(mBinding.nickname, "请输入昵称")) return;
            OkGo.<LzyResponse<Object>>post(Url.changeUserInfo)
                    .params("user_name", mBinding.nickname.getText().toString())
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            GeneralUtilsKt.showToastShort("修改成功");
                            finish();
                        }
                    });
        }
    }
}
