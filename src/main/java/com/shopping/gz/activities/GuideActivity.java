/*
 * Shows the guide layout, whose enter action, reached through the Presenter set on the binding,
 * records the guide as seen and opens the main screen in HOME mode.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityGuideBinding;
import com.zalbenor.library.base.BaseActivity;

public class GuideActivity extends BaseActivity<ActivityGuideBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    public class Presenter {
        /** Leaving the guide marks it seen, so SplashActivity goes straight to the main screen next time. */
        public void enter() {
            SPUtils.getInstance().put("guide", false);
            MainActivity.start(getContext(), MainActivity.StartMode.HOME);
            // finish() after starting MainActivity takes the guide off the back stack, so Back
            // from the main screen does not return here.
            finish();
        }
    }
}
