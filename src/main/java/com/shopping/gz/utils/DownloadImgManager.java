/*
 * Downloads the image at mUrl on a new thread with OkGo's OkHttp client, so the redirect
 * interceptor applies, and toasts the outcome on the main thread.
 */
package com.shopping.gz.utils;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.zalbenor.library.utils.GeneralUtilsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** Saves the image at mUrl into the app's Pictures folder. */
public class DownloadImgManager {
    public String mUrl;
    private final Context mContext;

    public DownloadImgManager(Context context) {
        mContext = context;
    }

    public void download() {
        // mUrl is read once into a local, so a later change doesn't affect a running download;
        // null does nothing.
        String url = mUrl;
        if (url == null) return;
        new Thread(() -> {
            String msg;
            try (Response r = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 FileOutputStream out = new FileOutputStream(new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_" + System.currentTimeMillis() + ".png"))) {
                // A status outside 200 to 299 becomes an IOException so it reaches the same
                // failure toast; the file name uses the current time to stay unique.
                if (!r.isSuccessful()) throw new IOException();
                out.write(r.body().bytes());
                msg = "图片已保存";
            } catch (IOException e) {
                msg = "保存失败";
            }
            String m = msg;
            new Handler(Looper.getMainLooper()).post(() -> GeneralUtilsKt.showToastShort(m));
        }).start();
    }
}
