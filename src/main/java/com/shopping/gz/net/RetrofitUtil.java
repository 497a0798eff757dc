/*
 * Holds one lazily built Retrofit implementation of RetrofitApi, shared through the synchronized
 * getInstance so concurrent first calls can't build two.
 */
package com.shopping.gz.net;

import android.os.Handler;
import android.os.Looper;

import com.shopping.gz.utils.App;
import com.shopping.gz.utils.Url;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    private static RetrofitUtil instance;
    private final RetrofitApi retrofitApi;

    private RetrofitUtil() {
        // The client runs App.redirect like the OkGo client, Gson parses the bodies, and callbacks
        // are posted to the main looper so they may touch views.
        retrofitApi = new Retrofit.Builder().baseUrl(Url.base)
                .client(new OkHttpClient.Builder().addInterceptor(App.redirect()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(RetrofitApi.class);
    }

    public static synchronized RetrofitUtil getInstance() {
        if (instance == null) instance = new RetrofitUtil();
        return instance;
    }

    public RetrofitApi getRetrofitApi() {
        return retrofitApi;
    }
}
