/*
 * Requests a verification code for a phone field and turns the trigger view into a countdown once
 * the request succeeds.
 */
package com.shopping.gz.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

public class GetVerificationCodeUtil {
    /** Asks the server to send a code to the number in phone, then counts down 60 s on view, which is disabled meanwhile. */
    public static void getCode(TextView view, EditText phone, Activity activity) {
        // Returns early when isPhoneNumber rejects the field, so no request is sent.
        if (!GeneralUtilsKt.isPhoneNumber(phone, "请输入正确的手机号")) return;
        OkGo.<LzyResponse<Object>>post(Url.getCode)
                .params("mobile", phone.getText().toString())
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(activity)) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        // onSuccess also runs for a non-200 answer that carries data, as
                        // JsonCallback lets those through; the server msg is toasted and the
                        // countdown starts either way.
                        GeneralUtilsKt.showToastShort(response.body().msg);
                        view.setEnabled(false);
                        new CountDownTimer(60000, 1000) {
                            @Override
                            public void onTick(long left) {
                                // Integer division truncates, e.g. 45200 ms left shows 45s.
                                view.setText(left / 1000 + "s");
                            }

                            @Override
                            public void onFinish() {
                                view.setEnabled(true);
                                // At the end the view is enabled again and its label is reset.
                                view.setText("获取验证码");
                            }
                        }.start();
                    }
                });
    }
}
