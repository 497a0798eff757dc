/*
 * Receives the result of an SDK authorization request: onCreate hands the launching intent to the
 * SDK, which calls back onResp. On success with an auth response, the returned code is posted as a
 * sticky RxBus event tagged "login"; other outcomes are only logged, and the activity finishes
 * after any response.
 */
package com.shopping.gz.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.shopping.gz.utils.App;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 文件描述 微信登录的回调Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.i("WXTest", "onResp ERR_AUTH_DENIED");
                break;
            case BaseResp.ErrCode.ERR_OK:
                Log.i("WXTest", "onResp OK");
                if (resp instanceof SendAuth.Resp) {
                    final String code = ((SendAuth.Resp) resp).code;
                    Log.i("WXTest", "onResp code = " + code);
                    // Posting it as sticky lets a subscriber that registers after this activity
                    // has finished still receive the code.
                    RxBus.getDefault().postSticky(code,"login");
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.i("WXTest", "onResp ERR_USER_CANCEL ");
                break;
            default:
                Log.i("WXTest", "onResp default errCode " + resp.errCode);
        }
        // Runs for every errCode, so this screen never stays visible.
        finish();
    }
}
