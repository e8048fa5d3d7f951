/*
 * Shows a web page from the "uri" extra in a WebView, titled by the "title" extra, with a share
 * action in the title bar. onCreate configures the WebView and loads the link, or toasts and
 * finishes when no link was passed. The back key walks the page history before leaving the screen,
 * and the share button passes the same link and title on.
 */
package com.calvera.plesson.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.plesson.R;

import app.common.util.ToastUtils;
import app.common.resource.common.web.DefaultWebViewClient;
import app.appcheck.share.ShareHelper;

/**
 * 基本页面
 */

public class CertificationWebActivity extends BaseActivity {

    /**
     * 链接
     */
    public String uri;
    /**
     * 标题
     */
    public String title;

    public WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html);

        Intent intent = getIntent();
        uri = intent.getStringExtra("uri");
        title = intent.getStringExtra("title");

        setTitle(title);

        showTitleBack();
        setRightText("分享");

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);// 可以缩放
        webView.getSettings().setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE makes each load fetch from the network rather than from the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocusFromTouch();
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);//设置默认比例为远比例
        DefaultWebViewClient webViewClient = new DefaultWebViewClient();
        webView.setWebViewClient(webViewClient);
        if (!TextUtils.isEmpty(uri)) {
            webView.loadUrl(uri);
        }
        // An empty or missing link leaves nothing to show, so the activity finishes; the WebView
        // was already set up but nothing was loaded.
        if (TextUtils.isEmpty(uri)) {
            ToastUtils.showToast(this, "未获取到详细内容", 1);
            this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history; only on the first page
        // does the normal back handling run.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {

            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRightTextClick() {
        ShareHelper.showShareWindow(this, uri, title, uri);
    }

}
