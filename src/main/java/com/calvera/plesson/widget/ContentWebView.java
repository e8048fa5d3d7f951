package com.calvera.plesson.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 显示一段 HTML 内容的 WebView，页面加载完时通知 listener
 */
public class ContentWebView extends WebView {
    public OnPageFinishedListener pageFinishedListener;

    public ContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageFinishedListener != null) {
                    pageFinishedListener.onPageFinished();
                }
            }
        });
    }

    public void loadContent(String html, String color, int size) {
        loadDataWithBaseURL(null, "<html><body style=\"color:" + color + ";font-size:" + size + "px\">"
                + (html == null ? "" : html) + "</body></html>", "text/html", "utf-8", null);
    }

    public void setOnPageFinishedListener(OnPageFinishedListener listener) {
        pageFinishedListener = listener;
    }

    public interface OnPageFinishedListener {
        void onPageFinished();
    }
}
