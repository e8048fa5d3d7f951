package com.calvera.baselibrary.model.entry;

/**
 * H5 页面地址查询参数
 */
public class H5UrlCommand {
}
