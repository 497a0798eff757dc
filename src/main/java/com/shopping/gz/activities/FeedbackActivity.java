/*
 * Collects a piece of feedback text and posts it as content, with the layout driving it through
 * the Presenter set on the binding. An empty field stops with a prompt. After success, the
 * server's message is shown as a toast and the screen closes.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityFeedbackBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.Url;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // Layout expressions call back() and sure() on this presenter.
        mBinding.setPresenter(new Presenter());
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void sure() {
            // Only emptiness is checked; any non-empty text is sent as typed.
            if (!GeneralUtilsKt.checkNotNull(mBinding.content, "请输入反馈内容")) return;
            OkGo.<LzyResponse<Object>>post(Url.feedback)
                    .params("content", mBinding.content.getText().toString())
                    .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                        @Override
                        public void onSuccess(Response<LzyResponse<Object>> response) {
                            // The toast shows the server's msg rather than fixed text.
                            GeneralUtilsKt.showToastShort(response.body().msg);
                            finish();
                        }
                    });
        }
    }
}
