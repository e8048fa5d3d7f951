package com.calvera.baselibrary.model.entry;

/**
 * H5 页面地址
 */
public class H5Url {
}
