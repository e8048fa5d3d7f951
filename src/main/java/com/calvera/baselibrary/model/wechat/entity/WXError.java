/*
 * WeChat API error body with errcode and errmsg, both nullable.
 */
package com.calvera.baselibrary.model.wechat.entity;

/**
 * 微信接口错误
 */
public class WXError {
    public Integer errcode;
    public String errmsg;
}
