/*
 * Shows how far the user's agent application has progressed and which level and area it covers.
 * The stage comes from the "type" extra set by start, and initView picks the picture and two
 * status lines for it. agentMoney then loads the level and area from the same endpoint the payment
 * screen uses, here ignoring the fee.
 */
package com.shopping.gz.activities.agent;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.shopping.gz.R;
import com.shopping.gz.activities.agent.bean.AgentPayBean;
import com.shopping.gz.base.BaseActivity;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.utils.TitleBuilder;
import com.shopping.gz.utils.User;

import retrofit2.Call;

/**
 *招募代理商 审核结果
 *
 */
public class AgentResultActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_result;
    }
    /**
     * These views are looked up with findViewById in initView rather than bound by annotation.
     */
    ImageView imageView;
    TextView tvOne,tvTwo,tvGrade,tvArea;


    String type;
    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening(view -> finish())
                .setTitleText("招募代理商");

        // Stage code: "3" is approved, "4" is in training and assessment, "5" is a confirmed
        // agent. Other codes leave the layout's own image and text.
        type = getIntent().getStringExtra("type");
        imageView = findViewById(R.id.iv);
        tvOne = findViewById(R.id.tv_one);
        tvTwo = findViewById(R.id.tv_two);
        tvGrade = findViewById(R.id.tv_grade);
        tvArea = findViewById(R.id.tv_area);
        switch (type){
            case "3" :
                imageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.daili_1));
                tvOne.setText("审核通过");
                tvTwo.setText("工作人员将通知您进行公司的培训考核");
                break;
            case "4" :
                imageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.daili_4));
                tvOne.setText("培训考核");
                tvTwo.setText("您正在接受公司的培训考核");
                break;
            case "5" :
                imageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.daili_3));
                tvOne.setText("已成为代理商");
                tvTwo.setText("您已成功成为代理商");
                break;
        }
        agentMoney();
    }

    private void agentMoney(){
        Call<AgentPayBean> call = retrofitApi.agentMoney(User.getString(User.Key.TOKEN));
        call.enqueue(new BaseCallBack<AgentPayBean>(mContext) {
            @Override
            public void onSuccess(AgentPayBean bean) {
                // Same level mapping as the payment screen: "1" to "3" are province, city and
                // county, and other codes leave tvGrade as it is.
                switch (bean.data.agent_type) {
                    case "1":
                        tvGrade.setText("省级代理商");
                        break;
                    case "2":
                        tvGrade.setText("市级代理商");
                        break;
                    case "3":
                        tvGrade.setText("县级代理商");
                        break;
                }
                tvArea.setText(bean.data.agent_area);
            }
        });
    }

    @Override
    protected void events() {

    }
    /**
     * The type passed here is the stage code read in initView.
     */
    public static void start(Activity activity,String type) {
        Intent intent = new Intent(activity, AgentResultActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected int getScreenMode() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
