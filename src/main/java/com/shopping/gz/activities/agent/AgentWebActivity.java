/*
 * Shows the agent application explanation screen. initView sets a title bar with a back icon,
 * configures both WebViews, and only then requests the explanation content. On success, the
 * response's apply_agent HTML is rendered in the first view and its reward HTML in the second.
 * Both views share the same settings and link handling.
 */
package com.shopping.gz.activities.agent;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.shopping.gz.R;
import com.shopping.gz.activities.agent.bean.AgentWebBean;
import com.shopping.gz.base.BaseActivity;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.utils.TitleBuilder;
import com.shopping.gz.utils.UsedUtil;

/**
 * 代理商申请
 */
public class AgentWebActivity extends BaseActivity {
    @BindView(R.id.ll_title_second)
    LinearLayout   llTitleSecond;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title_collection)
    ImageView      titleCollection;
    @BindView(R.id.title_layout)
    LinearLayout   titleLayout;
    @BindView(R.id.title_leftIco)
    ImageView      titleLeftIco;
    @BindView(R.id.title_lefttvnobac)
    TextView       titleLefttvnobac;
    @BindView(R.id.title_rightIco)
    ImageView      titleRightIco;
    @BindView(R.id.title_righttvnobac)
    TextView       titleRighttvnobac;
    @BindView(R.id.title_text)
    TextView       titleText;
    @BindView(R.id.web_view1)
    WebView        webView1;
    @BindView(R.id.web_view2)
    WebView        webView2;

    /**
     * Launches the screen with no extras, so all content comes from the network request.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AgentWebActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Fixes the screen to portrait orientation.
     */
    @Override
    protected int getScreenMode() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_web;
    }

    /**
     * initWeb runs before agentExplain, so JavaScript, storage and viewport settings are already
     * applied when the HTML arrives.
     */
    @Override
    protected void initView() {
        new TitleBuilder(this)
                .setLeftIco(R.mipmap.icon_back)
                .setLeftIcoListening(view->this.finish())
                .setTitleText("代理商申请说明");
        webView1 = findViewById(R.id.web_view1);
        webView2 = findViewById(R.id.web_view2);
        initWeb();
        agentExplain();
    }

    /**
     * Only onSuccess is overridden here; any other outcome is left to BaseCallBack's own handling.
     * Each HTML field first passes through UsedUtil.getHtmlDataBlack and is then loaded as UTF-8
     * text/html. The base URL is null, so the content has no real origin to resolve relative links
     * against.
     */
    private void agentExplain() {
        retrofitApi
                .agentExplain()
                .enqueue(new BaseCallBack<AgentWebBean>(mContext) {
                    @Override
                    public void onSuccess(AgentWebBean agentWebBean) {
                        webView1.loadDataWithBaseURL(null, UsedUtil.getHtmlDataBlack(agentWebBean.data.apply_agent), "text/html", "utf-8", null);
                        webView2.loadDataWithBaseURL(null, UsedUtil.getHtmlDataBlack(agentWebBean.data.reward), "text/html", "utf-8", null);
                    }
                });
    }

    private void initWeb() {
        //webView1
        WebSettings settings1 = webView1.getSettings();
        // Together with the wide viewport, overview mode zooms the page out so its full width fits
        // the screen.
        settings1.setLoadWithOverviewMode(true);
        settings1.setUseWideViewPort(true);
        //支持js
        settings1.setJavaScriptEnabled(true);
        //支持本地存储
        settings1.setDomStorageEnabled(true);
        settings1.setDatabaseEnabled(true);
        //cache
        settings1.setAllowFileAccess(true);
        String cacheDirPath = this.getCacheDir().getAbsolutePath();
        // Returning true after calling loadUrl keeps tapped links inside this WebView instead of
        // handing them to another app.
        webView1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });

        //webView2
        WebSettings settings2 = webView2.getSettings();
        // Mirrors webView1's configuration exactly, so a settings change in one block should be
        // repeated in the other.
        settings2.setLoadWithOverviewMode(true);
        settings2.setUseWideViewPort(true);
        //支持js
        settings2.setJavaScriptEnabled(true);
        //支持本地存储
        settings2.setDomStorageEnabled(true);
        settings2.setDatabaseEnabled(true);
        //cache
        settings2.setAllowFileAccess(true);
        String cacheDirPath2 = this.getCacheDir().getAbsolutePath();
        // Uses the same in-view link handling as webView1.
        webView2.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
    }

    /**
     * No listeners are registered here; the back action is wired through TitleBuilder in initView.
     */
    @Override
    protected void events() {
    }
}
