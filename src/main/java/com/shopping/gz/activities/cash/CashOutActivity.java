/*
 * Runs the withdrawal screen. start packs an amount, a type and a user type into intent extras,
 * and initView reads them back. initView also asks txInfo for the saved account and name and
 * prefills the two fields. On confirm, the entered account and name go to getMoney together with
 * the token and the extras. A successful request shows the server message and closes both this
 * screen and any open WalletActivity.
 */
package com.shopping.gz.activities.cash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.shopping.gz.R;
import com.shopping.gz.base.BaseActivity;
import com.shopping.gz.beans.CashInfoBean;
import com.shopping.gz.fragments.WalletActivity;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.net.BaseData;
import com.shopping.gz.utils.TitleBuilder;
import com.shopping.gz.utils.UsedUtil;
import com.shopping.gz.utils.User;

public class CashOutActivity extends BaseActivity {

    @BindView(R.id.confirm) TextView confirm;
    @BindView(R.id.ed_admin) EditText edAdmin;
    @BindView(R.id.ed_name) EditText edName;
    @BindView(R.id.title_bar) RelativeLayout titleBar;
    @BindView(R.id.title_layout) LinearLayout titleLayout;
    @BindView(R.id.ll_title_second) LinearLayout llTitleSecond;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.title_collection) ImageView titleCollection;
    @BindView(R.id.title_leftIco) ImageView titleLeftIco;
    @BindView(R.id.title_lefttvnobac) TextView titleLefttvnobac;
    @BindView(R.id.title_rightIco) ImageView titleRightIco;
    @BindView(R.id.title_righttvnobac) TextView titleRighttvnobac;
    @BindView(R.id.line1) View line1;
    @BindView(R.id.line2) View line2;
    @BindView(R.id.tv1) TextView tv1;
    @BindView(R.id.tv2) TextView tv2;
    /**
     * These are filled from the intent extras in initView; getStringExtra gives null for any extra
     * the launcher did not set.
     */
    String money, type, userType;

    @Override protected int getLayoutId() {
        return R.layout.activity_cash_out;
    }

    @Override protected void initView() {
        new TitleBuilder(this).setLeftIco(R.mipmap.icon_back).setLeftIcoListening(view -> {
            finish();
        }).setTitleText("提现");
        confirm = findViewById(R.id.confirm);
        edAdmin = findViewById(R.id.ed_admin);
        edName = findViewById(R.id.ed_name);
        money = getIntent().getStringExtra("money");
        type = getIntent().getStringExtra("type");
        userType = getIntent().getStringExtra("user_type");
        // The request runs asynchronously, so its response overwrites whatever the user typed in
        // the two fields before it arrived.
        cashInfo();
    }

    private void cashInfo() {
        retrofitApi.txInfo(User.getString(User.Key.TOKEN)).enqueue(new BaseCallBack<CashInfoBean>(this) {
            @Override public void onSuccess(CashInfoBean bean) {
                edAdmin.setText(bean.data.zfb_account);
                edName.setText(bean.data.zfb_name);
            }

            // A failed lookup is ignored and the fields stay as they are, so the user can type the
            // details by hand.
            @Override public void onFail(String msg) {

            }
        });
    }

    @Override protected void events() {
        confirm.setOnClickListener(view -> {
            // A repeat tap that UsedUtil.isFastClick(3000) flags returns before the wait dialog or
            // any request.
            if (UsedUtil.isFastClick(3000)) return;
            showWait();
            // showWait runs before the checks, so each early return must dismiss it itself. An
            // empty account or name stops silently, with no message.
            if (stringIsEmpty(edAdmin.getText().toString())) { dismissWait(); return; }
            if (stringIsEmpty(edName.getText().toString())) { dismissWait(); return; }
            String account = edAdmin.getText().toString();
            String name = edName.getText().toString();
            // The last argument is "1" when userType equals "1" and otherwise userType itself,
            // which may be null.
            retrofitApi.getMoney(User.getString(User.Key.TOKEN), money, type, account, name, stringIsEquals(userType, "1") ? "1" : userType).enqueue(new BaseCallBack<BaseData>(mContext) {
                @Override public void onSuccess(BaseData data) {
                    dismissWait();
                    toast(data.msg);
                    // Finishing WalletActivity as well as this screen means back navigation does
                    // not land on the wallet page.
                    ActivityUtils.finishActivity(WalletActivity.class);
                    finish();
                }

                @Override public void onFail(String msg) {
                    // The base callback's failure handling runs first, then the wait dialog is
                    // removed so the user can try again.
                    super.onFail(msg);
                    dismissWait();
                }
            });
        });
    }

    @Override protected int getScreenMode() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * The extra keys must match the ones initView reads ("money", "type", "user_type"), or those
     * fields end up null.
     */
    public static void start(Activity activity, String money, String type, String userType) {
        Intent intent = new Intent(activity, CashOutActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        intent.putExtra("user_type", userType);
        activity.startActivity(intent);
    }
}
