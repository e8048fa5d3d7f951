/*
 * Extends the base content WebView with a page-finished callback. The constructor installs a
 * WebViewClient whose onPageFinished calls the listener that is set at that moment.
 */
package com.calvera.plesson.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 显示 HTML 内容的 WebView（见 baseresource 的 ContentWebView），页面加载完时通知 listener
 */
public class ContentWebView extends com.calvera.baseresource.view.web.ContentWebView {
    public OnPageFinishedListener pageFinishedListener;

    public ContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Setting this client in the constructor means page-finished callbacks go through this
        // class.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The listener may be set or replaced at any time. If it is null, the page finish
                // is ignored.
                if (pageFinishedListener != null) {
                    pageFinishedListener.onPageFinished();
                }
            }
        });
    }

    public void setOnPageFinishedListener(OnPageFinishedListener listener) {
        pageFinishedListener = listener;
    }

    public interface OnPageFinishedListener {
        void onPageFinished();
    }
}
