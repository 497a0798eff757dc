// Stand-in for QQ connect's Tencent (com.tencent.tauth), not served: no QQ app here; login answers at once as if the one QQ user of this host (openid "qq-openid-1") agreed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Tencent {
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        try {
            listener.onComplete(new org.json.JSONObject().put("openid", "qq-openid-1").put("access_token", "qq-token-1"));
        } catch (org.json.JSONException ignored) {
        }
        return 0;
    }
}
