/*
 * Shows a page in a WebView under a title, for example the agreement pages that WebActivity opens
 * from assets. Both the URL and the title come from the intent, and the screen exits through
 * initData() returning false when either is missing. The WebView setup matches WebActivity's:
 * JavaScript is on, links load in place, and there is no progress display. The presenter handles
 * Back and exposes the title.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalbenor.library.base.BaseActivity;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityWebLocalBinding;

public class WebLocalActivity extends BaseActivity<ActivityWebLocalBinding> {
    private String mLocalUrl;
    private String mTitle;

    public static void start(Context context, String localUrl, String title) {
        Intent intent = new Intent(context, WebLocalActivity.class);
        intent.putExtra("url", localUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(Intent intent) {
        mLocalUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");

        // When either extra is null, initData() returns false and the base activity's initData is
        // not called.
        if (mLocalUrl == null || mTitle == null) return false;

        return super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);

        initWebView();
        mBinding.setPresenter(new Presenter());
    }

    private void initWebView() {
        WebSettings webSettings = getMBinding().web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);

        getMBinding().web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every followed link inside this WebView, since returning true means the
                // system does not open it elsewhere.
                getMBinding().web.loadUrl(url);
                return true;
            }
        });
        getMBinding().web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        // Loads the URL exactly as given; it is typically a file URL into the app's assets.
        getMBinding().web.loadUrl(mLocalUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_local;
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public String getTitle() {
            return mTitle;
        }
    }
}
