// Stand-in for Alipay's PayTask (com.alipay.sdk.app), not served: answers unpaid (6001); only tests may set stubPaid.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static volatile boolean stubPaid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", stubPaid ? "9000" : "6001");
        result.put("memo", stubPaid ? "" : "用户中途取消");
        result.put("result", "");
        return result;
    }
}
