/*
 * Shared setup for the ButterKnife screens. onCreate fixes the orientation, inflates the layout,
 * binds views, and stores the context and the Retrofit API before handing over to the subclass. It
 * also offers toast and string shortcuts and one loading dialog per screen.
 */
package com.shopping.gz.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.shopping.gz.net.RetrofitApi;
import com.shopping.gz.net.RetrofitUtil;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;

import butterknife.ButterKnife;

/** ButterKnife base of the agent, cash, news and share screens: getLayoutId, then initView, then events. */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity mContext;
    protected RetrofitApi retrofitApi;
    private LoadingDialog mWait;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getScreenMode());
        setContentView(getLayoutId());
        // Binding must come after setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mContext = this;
        retrofitApi = RetrofitUtil.getInstance().getRetrofitApi();
        initView();
        events();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void events();

    /** An ActivityInfo.SCREEN_ORIENTATION_* value; 1 is portrait. */
    protected abstract int getScreenMode();

    protected void toast(String msg) {
        GeneralUtilsKt.showToastShort(msg);
    }

    protected boolean stringIsEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    protected boolean stringIsEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }

    protected void showWait() {
        // Created on first use and reused after, so repeated calls show the same dialog;
        // dismissWait does nothing before it exists.
        if (mWait == null) mWait = new LoadingDialog(this);
        mWait.show();
    }

    protected void dismissWait() {
        if (mWait != null) mWait.dismiss();
    }
}
