/*
 * Request parameters for fetching WeChat user info: openid, access_token and a lang value, each
 * with a getter and a setter.
 */
package com.calvera.baselibrary.model.wechat.parameter;

/**
 * 微信用户信息请求参数
 */
public class WXUserInfoParameter {
    private String openid;
    private String access_token;
    private String lang;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
