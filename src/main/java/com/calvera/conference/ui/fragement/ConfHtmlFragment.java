/*
 * Builds a WebView in code and loads the "KEY_HTML" argument into it as an HTML string in UTF-8
 * with no base URL.
 */
package com.calvera.conference.ui.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * 直播页的网页标签：显示参数 KEY_HTML 的内容
 */
public class ConfHtmlFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        // requireArguments throws if no arguments were set; a missing KEY_HTML entry is turned
        // into the text "null" by String.valueOf.
        webView.loadDataWithBaseURL(null, String.valueOf(requireArguments().getString("KEY_HTML")), "text/html", "utf-8", null);
        return webView;
    }
}
