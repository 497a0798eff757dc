/*
 * Shows the agent-fee payment result page. On creation it clears Constants.type, ending the
 * agent-fee marker set before a WeChat payment so later WeChat results are no longer counted as
 * this fee.
 */
package com.shopping.gz.activities.agent;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.shopping.gz.R;
import com.shopping.gz.base.BaseActivity;
import com.shopping.gz.utils.TitleBuilder;
import com.shopping.gz.wxapi.Constants;

public class AgentPaySuccessActivity extends BaseActivity {



    String type;

    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("支付结果");
        Constants.type= "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_pay_success;
    }

    @Override
    protected void events() {

    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AgentPaySuccessActivity.class));
    }

    @Override
    protected int getScreenMode() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
