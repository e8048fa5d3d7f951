/*
 * HtmlActivity variant that takes its address from the url extra instead of uri.
 */
package com.calvera.baseresource.common.html.h5;

import com.calvera.baseresource.common.html.HtmlActivity;

/**
 * H5 页面：extras "url" 为地址
 */
public class H5Activity extends HtmlActivity {
    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }
}
