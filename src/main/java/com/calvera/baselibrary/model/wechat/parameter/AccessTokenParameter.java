/*
 * Request parameters for a WeChat access_token exchange: the caller sets appid, secret and code,
 * while grant_type is fixed.
 */
package com.calvera.baselibrary.model.wechat.parameter;

/**
 * 微信 access_token 请求参数
 */
public class AccessTokenParameter {
    private String appid;
    private String secret;
    private String code;
    /**
     * There is no setter for this field, so every instance carries authorization_code.
     */
    private String grant_type = "authorization_code";

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrant_type() {
        return grant_type;
    }
}
