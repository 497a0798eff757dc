package com.shopping.gz.net;

import android.content.Context;

import com.zalbenor.library.utils.GeneralUtilsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** onSuccess gets the body unless the request failed or a BaseData body has a code other than 200; then onFail toasts. */
public abstract class BaseCallBack<T> implements Callback<T> {
    private final Context mContext;

    public BaseCallBack(Context context) {
        mContext = context;
    }

    public abstract void onSuccess(T t);

    public void onFail(String msg) {
        GeneralUtilsKt.showToastShort(msg);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (body == null) onFail("请求失败");
        else if (body instanceof BaseData && ((BaseData) body).code != 200) onFail(((BaseData) body).msg);
        else onSuccess(body);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFail("网络错误");
    }
}
