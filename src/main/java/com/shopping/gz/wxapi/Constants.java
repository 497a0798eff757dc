/*
 * Shared values for the SDK integration, plus mutable static state that WXPayEntryActivity reads
 * to pick its success path.
 */
package com.shopping.gz.wxapi;

public class Constants {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    public static PayCallback payCallback;
    public static String type = "2";

    public interface PayCallback {
        void paySuccess();
        void payCanceled();
        void payFailed();
    }
}
