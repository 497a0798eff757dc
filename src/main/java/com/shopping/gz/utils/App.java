/*
 * Sets up shared services on start: the utility library, the OkGo client with the redirect
 * interceptor and a token common parameter, the WeChat API in api, the QQ instance in mTencent,
 * and OpenInstall.
 */
package com.shopping.gz.utils;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.fm.openinstall.OpenInstall;
import com.lzy.okgo.OkGo;
import com.shopping.gz.wxapi.Constants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class App extends Application {
    public static IWXAPI api;
    public static Tencent mTencent;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        OkGo.getInstance().init(this).setOkHttpClient(new OkHttpClient.Builder().addInterceptor(redirect()).build());
        // The token is read once from the user preferences here, and OkGo adds it to each request
        // as a common parameter.
        OkGo.getInstance().getCommonParams().put("token", SPUtils.getInstance("user").getString("token"));
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, true);
        api.registerApp(Constants.APP_ID);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        OpenInstall.init(this);
    }

    /** With the system property mall.server (e.g. http://127.0.0.1:8080) set, sends every request there; else changes nothing. */
    public static Interceptor redirect() {
        return chain -> {
            String server = System.getProperty("mall.server");
            if (server == null || server.isEmpty()) return chain.proceed(chain.request());
            HttpUrl to = HttpUrl.get(server);
            HttpUrl url = chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
    }
}
