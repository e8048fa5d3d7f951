/*
 * WeChat user info holding openid and unionid behind plain getters and setters.
 */
package com.calvera.baselibrary.model.wechat.entity;

/**
 * 微信用户信息
 */
public class WXUser {
    private String openid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
