/*
 * Receives the SDK's payment result and routes it using the shared Constants.type flag. On
 * success, type "1" opens AgentPaySuccessActivity and any other value posts a sticky RxBus event
 * of 1 tagged "pay"; cancel and failure show a toast and clear the flag.
 */
package com.shopping.gz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.shopping.gz.activities.agent.AgentPaySuccessActivity;
import com.shopping.gz.utils.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the redelivered intent when the existing instance
        // is reused.
        setIntent(intent);
        App.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                GeneralUtilsKt.showToastShort("付款已取消");
                Constants.type = "";
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Success leaves type unchanged, unlike the cancel and failure branches.
                if (TextUtils.equals(Constants.type,"1")){
                    AgentPaySuccessActivity.start(this);
                }else {
                    RxBus.getDefault().postSticky(1,"pay");
                }
                break;
            default:
                // Any code other than cancel and OK, including auth denial, lands here.
                GeneralUtilsKt.showToastShort("付款失败");
                Constants.type = "";
                break;
        }
        finish();
    }
}
