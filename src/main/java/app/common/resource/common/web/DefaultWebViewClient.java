package app.common.resource.common.web;

import android.webkit.WebViewClient;

/**
 * 页面内的链接在同一 WebView 中打开
 */
public class DefaultWebViewClient extends WebViewClient {
}
