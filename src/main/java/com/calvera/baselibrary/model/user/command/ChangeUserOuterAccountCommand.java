/*
 * Request body carrying a user id and one external account: its channel, user id, refresh token
 * and unionid.
 */
package com.calvera.baselibrary.model.user.command;

/**
 * 绑定或解绑第三方账号
 */
public class ChangeUserOuterAccountCommand {
    private String userId;
    /**
     * Names the external channel that the other outer fields belong to.
     */
    private String outerChannel;
    private String outerUserId;
    /**
     * Pairs with the wx fields of User.OuterAccountInfo, which hold a refresh token and unionid.
     */
    private String outerRefreshToken;
    private String outerUnionid;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOuterChannel() {
        return outerChannel;
    }

    public void setOuterChannel(String outerChannel) {
        this.outerChannel = outerChannel;
    }

    public String getOuterUserId() {
        return outerUserId;
    }

    public void setOuterUserId(String outerUserId) {
        this.outerUserId = outerUserId;
    }

    public String getOuterRefreshToken() {
        return outerRefreshToken;
    }

    public void setOuterRefreshToken(String outerRefreshToken) {
        this.outerRefreshToken = outerRefreshToken;
    }

    public String getOuterUnionid() {
        return outerUnionid;
    }

    public void setOuterUnionid(String outerUnionid) {
        this.outerUnionid = outerUnionid;
    }
}
