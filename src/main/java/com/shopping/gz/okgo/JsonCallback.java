package com.shopping.gz.okgo;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.zalbenor.library.utils.GeneralUtilsKt;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the body with Gson into the callback's type argument (String gives the raw body). An
 * LzyResponse reaches onSuccess when its code is 200 or it carries data (callers that branch on
 * code get those); a refusal without data goes to onError, which toasts its msg.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String body = response.body().string();
        if (type == String.class) return (T) body;
        T t = new Gson().fromJson(body, type);
        if (t instanceof LzyResponse && ((LzyResponse<?>) t).code != 200 && ((LzyResponse<?>) t).data == null)
            throw new Refused(((LzyResponse<?>) t).msg);
        return t;
    }

    @Override
    public void onError(Response<T> response) {
        if (response.getException() instanceof Refused) GeneralUtilsKt.showToastShort(response.getException().getMessage());
        else super.onError(response);
    }
}
