/*
 * Decides where links in a page open. When inside is true, the URL is loaded into the same WebView
 * and true is returned. Otherwise false hands the link back to the WebView's default handling.
 */
package app.core.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页中的链接：inside 为 true 时在当前 WebView 中打开
 */
public class CustomWebViewClient extends WebViewClient {
    public final boolean inside;

    public CustomWebViewClient(boolean inside) {
        this.inside = inside;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (inside) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }
}
