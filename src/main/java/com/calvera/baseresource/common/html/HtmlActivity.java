/*
 * Web page activity that loads HTML from the content extra when present, and otherwise loads the
 * address from getUrl, which subclasses override.
 */
package com.calvera.baseresource.common.html;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 网页：extras "uri"（地址）或 "content"（HTML 内容），"title" 为标题
 */
public class HtmlActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        String content = getIntent().getStringExtra("content");
        // content takes precedence when both extras are set.
        if (content != null) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(getUrl());
        }
    }

    /**
     * Supplies the page address, read here from the uri extra.
     */
    protected String getUrl() {
        return getIntent().getStringExtra("uri");
    }
}
