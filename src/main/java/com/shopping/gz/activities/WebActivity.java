/*
 * Shows a web page in a WebView under a title, both taken from the intent. When showProtocol is
 * set, it also shows a line of text with two clickable spans. Each span opens a bundled agreement
 * page in WebLocalActivity. Links clicked inside the page load in the same WebView.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalbenor.library.base.BaseActivity;
import com.shopping.gz.R;
import com.shopping.gz.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private String mUrl;
    private String mTitle;
    private boolean mShowProtocol;

    /**
     * Opens the page without the agreement line, since showProtocol is read with a default of
     * false.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, String title, boolean showProtocol) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("showProtocol", showProtocol);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(Intent intent) {
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
        mShowProtocol = intent.getBooleanExtra("showProtocol", false);

        // If either extra is missing, initData() returns false and the base activity's own call is
        // skipped.
        if (mUrl == null || mTitle == null) return false;

        return super.initData(intent);
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);

        // getMBinding() and mBinding are the same binding here, so the presenter is set on the
        // layout before the page starts loading.
        getMBinding().setPresenter(new Presenter());

        initWebView();

        if (mShowProtocol) {
            mBinding.protocol.setVisibility(View.VISIBLE);
            SpannableString ss = new SpannableString("《用户协议》和《隐私协议》");
            ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#156eb6"));
            // Spans 0 to 6 cover "《用户协议》", the six characters before "和" at index 6. Spans 7 to 13
            // cover "《隐私协议》" up to the string's length of 13. Both halves are colored the same way
            // and get matching click targets below.
            ss.setSpan(fcs, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#156eb6")), 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebLocalActivity.start(getContext(), "file:///android_asset/user.html", "用户协议");
                }
            };

            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebLocalActivity.start(getContext(), "file:///android_asset/yinsi.html", "隐私协议");
                }
            };

            ss.setSpan(clickableSpan, 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(clickableSpan1, 7, 13, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
            // the links would not respond.
            mBinding.protocol.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.protocol.setText(ss);
        }
    }

    private void initWebView() {
        // JavaScript is enabled, and the page is laid out in narrow columns fitted to the screen
        // width.
        WebSettings webSettings = getMBinding().web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);

        getMBinding().web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                getMBinding().web.loadUrl(url);
                return true;
            }
        });
        // Only calls super; it adds no progress display.
        getMBinding().web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        getMBinding().web.loadUrl(mUrl);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        /**
         * Returns the title from the intent, which initData() has already checked is not null.
         */
        public String getTitle() {
            return mTitle;
        }
    }
}
