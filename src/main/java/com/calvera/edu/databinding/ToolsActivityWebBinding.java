/*
 * Holds the two views of the web screen layout, the pull-to-refresh container and its WebView, as
 * public fields that the generated implementation sets once. The layout binds no variables.
 */
package com.calvera.edu.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of tools_activity_web: the pull-to-reload layout and its web view.
 */
public abstract class ToolsActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final WebView webView;

    public ToolsActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.webView = webView;
    }
}
