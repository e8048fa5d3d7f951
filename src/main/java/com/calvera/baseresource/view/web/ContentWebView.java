/*
 * WebView that wraps an HTML fragment in a body with an inline text colour and pixel size, then
 * loads it as UTF-8 text/html.
 */
package com.calvera.baseresource.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 显示 HTML 内容的 WebView
 */
public class ContentWebView extends WebView {
    public ContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadContent(String html) {
        // Defaults to grey text, #666666, at 14px.
        loadContent(html, "#666666", 14);
    }

    /**
     * 以给定文字颜色与字号显示 HTML 片段
     */
    public void loadContent(String html, String textColor, int textSize) {
        // A null html gives an empty body. For example ("<p>a</p>", "#000", 16) becomes a body
        // styled "color:#000;font-size:16px" around the paragraph.
        String page = "<html><body style=\"color:" + textColor + ";font-size:" + textSize + "px\">"
                + (html == null ? "" : html) + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
