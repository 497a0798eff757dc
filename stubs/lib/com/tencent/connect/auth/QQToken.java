// Stand-in for QQ connect's QQToken (com.tencent.connect.auth), not served.
package com.tencent.connect.auth;

public class QQToken {
    public QQToken(String appId) {
    }

    public void setOpenId(String openId) {
    }

    public void setAccessToken(String accessToken, String expiresIn) {
    }

    public void setAppId(String appId) {
    }
}
