/*
 * WeChat token response: accessToken is final and set only through the Jackson creator, while the
 * other fields are bound by name.
 */
package com.calvera.baselibrary.model.wechat.entity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 微信授权令牌；没有 access_token 的返回不是令牌
 */
public class WXToken {
    @JsonProperty("access_token")
    public final String accessToken;
    @JsonProperty("refresh_token")
    public String refreshToken;
    public String openid;
    public String unionid;

    @JsonCreator
    public WXToken(@JsonProperty(value = "access_token", required = true) String accessToken) {
        this.accessToken = accessToken;
    }
}
