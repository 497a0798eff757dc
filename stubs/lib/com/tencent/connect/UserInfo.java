// Stand-in for QQ connect's UserInfo (com.tencent.connect), not served: getUserInfo answers the nickname and avatar of the one QQ user of this host.
package com.tencent.connect;

import android.content.Context;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        try {
            listener.onComplete(new org.json.JSONObject().put("nickname", "QQ用户").put("figureurl_qq_2", ""));
        } catch (org.json.JSONException ignored) {
        }
    }
}
