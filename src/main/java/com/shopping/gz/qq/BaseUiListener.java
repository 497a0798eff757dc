/*
 * Implements the QQ SDK's IUiListener for both login and user info requests and narrows each
 * answer to two strings for one Callback.
 */
package com.shopping.gz.qq;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.zalbenor.library.utils.GeneralUtilsKt;

import org.json.JSONObject;

/** Hands a QQ answer to the callback: (openid, access_token) for a login, (avatar url, nickname) for get_user_info. */
public class BaseUiListener implements IUiListener {
    public interface Callback {
        void call(String first, String second);
    }

    private final Callback mCallback;

    public BaseUiListener(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onComplete(Object response) {
        JSONObject o = (JSONObject) response;
        // Any answer holding openid counts as a login; everything else is read as user info.
        if (o.has("openid")) mCallback.call(o.optString("openid"), o.optString("access_token"));
        else mCallback.call(o.optString("figureurl_qq_2"), o.optString("nickname"));
    }

    @Override
    public void onError(UiError error) {
        // Errors only toast the SDK's message and cancel does nothing, so the callback doesn't run
        // in those cases.
        GeneralUtilsKt.showToastShort(error.errorMessage);
    }

    @Override
    public void onCancel() {
    }
}
