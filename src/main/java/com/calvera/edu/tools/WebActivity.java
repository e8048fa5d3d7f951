/*
 * Shows a web page whose address comes from the launching intent's DATA_URL extra. initBinding
 * creates urlHolder, parseIntent fills it, and loadData and pull-to-refresh load from it. initView
 * sets up the WebView: it rejects pages with certificate errors and mixed content, and copies each
 * page title into the toolbar view model kept by createToolbarVm. JavaScript is switched on in
 * onResume and off in onStop, and onDestroy empties, detaches and destroys the WebView.
 */
package com.calvera.edu.tools;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.edu.R;
import com.calvera.edu.databinding.ToolsActivityWebBinding;

import app.common.util.CommonUtils;
import app.common.util.ToastUtils;

/**
 * 网页
 */
public class WebActivity extends BaseBindToolbarActivity {
    public static final int defaultFlag;

    public UrlHolder urlHolder;
    public BaseBindToolbarVm toolbarVm;
    public ToolsActivityWebBinding binding;

    static {
        defaultFlag = 0;
    }

    //一个小类，用来做一些传递的东西
    public class UrlHolder{
        public String url;
    }

    @Override
    public BaseBindToolbarVm createToolbarVm(){
        // Keeping the view model lets onReceivedTitle change the toolbar title later.
        return this.toolbarVm=super.createToolbarVm();
    }

    @Override
    public void onDestroy() {
        // The page is blanked and its history cleared before the WebView is removed from its
        // parent and destroyed. The parent must still be a ViewGroup at this point.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        binding.webView.clearHistory();

        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Scripts are switched back on at each resume because onStop turns them off while the
        // activity is not visible.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        super.onResume();
    }

    @Override
    public void onStop() {
        binding.webView.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }

    @Override
    public void initBinding() {
        urlHolder = new UrlHolder();
        // urlHolder must exist before parseIntent writes into it; otherwise that assignment throws
        // NullPointerException.
        binding = (ToolsActivityWebBinding) bindContentView(R.layout.tools_activity_web);
    }

    @Override
    public void loadData() {
        binding.webView.loadUrl(urlHolder.url);

    }

    @Override
    public void initView() {
        WebSettings webSettings = binding.webView.getSettings();//设置webview多分辨率
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setDisplayZoomControls(true);
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js跳转
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        if (CommonUtils.isNetworkConnected(getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error instead of going on with it.
                handler.cancel();
            }
        });
        //不允许混合加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        WebChromeClient webChromeClient = new WebChromeClient() {//监听网页加载

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (!view.getUrl().startsWith("http")) {
                    ToastUtils.showToast(WebActivity.this, "网址错误",
                            Toast.LENGTH_LONG);
                }

                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {//网页标题
                super.onReceivedTitle(view, title);
                toolbarVm.title.set(title);
            }

        };
        binding.webView.setWebChromeClient(webChromeClient);

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the URL from the intent rather than the page shown now, and hides the
                // spinner at once without waiting for the load to finish.
                binding.webView.loadUrl(urlHolder.url);
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void parseIntent(Intent intent) {
        String url = intent.getStringExtra("DATA_URL");
        urlHolder.url = url;

    }

}
