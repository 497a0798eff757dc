// Stand-in for OkGo 3's Request (com.lzy.okgo.request.base), not served: form or multipart POST, memory cache, callbacks on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    /**
     * Cached bodies live only in this static map, so they are lost when the process ends; OkGo
     * itself persists its cache in a database.
     */
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    protected CacheMode cacheMode;
    protected String cacheKey;

    public Request(String url) {
        this.url = url;
        params.put(OkGo.getInstance().getCommonParams());
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, double value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    private okhttp3.Request build() {
        RequestBody body;
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) form.add(e.getKey(), e.getValue());
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParamsMap.entrySet()) multi.addFormDataPart(e.getKey(), e.getValue());
            for (Map.Entry<String, File> e : params.fileParamsMap.entrySet())
                multi.addFormDataPart(e.getKey(), e.getValue().getName(), RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            body = multi.build();
        }
        return new okhttp3.Request.Builder().url(url).tag(tag).post(body).build();
    }

    public void execute(Callback<T> callback) {
        // Without a cacheKey, this stub keys the cache by the bare url; OkGo builds its default
        // key from the url plus the url params, so requests that differ only in params share one
        // entry here.
        String key = cacheKey != null ? cacheKey : url;
        boolean cached = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST;
        byte[] hit = cached ? CACHE.get(key) : null;
        okhttp3.Request request = build();
        ui(() -> {
            callback.onStart(this);
            if (hit == null) return;
            okhttp3.Response raw = new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(null, hit)).build();
            try {
                callback.onCacheSuccess(new Response<>(callback.convertResponse(raw), raw, null, true));
            } catch (Throwable ignored) {
            }
        });
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(callback, new Response<>(null, null, e, false));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> response;
                try (ResponseBody body = raw.body()) {
                    if (!raw.isSuccessful()) throw new IOException("HTTP " + raw.code());
                    byte[] bytes = body.bytes();
                    raw = raw.newBuilder().body(ResponseBody.create(body.contentType(), bytes)).build();
                    response = new Response<>(callback.convertResponse(raw), raw, null, false);
                    if (cached) CACHE.put(key, bytes);
                } catch (Throwable t) {
                    response = new Response<>(null, raw, t, false);
                }
                done(callback, response);
            }
        });
    }

    private static <T> void done(Callback<T> callback, Response<T> response) {
        ui(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }

    private static void ui(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
