/*
 * User account model: id, name, mobile, type, a session code, status, base info, contact info, a
 * face photo and linked external account data.
 */
package com.calvera.baselibrary.model.user.entity;

/**
 * 用户
 */
public class User {
    /**
     * Private fields have getters and setters. contactInfo and faceUrl are public with getters
     * only.
     */
    private String id;
    /**
     * Holds the linked external account's refresh token and unionid. It is null until set.
     */
    private OuterAccountInfo outerAccountInfo;
    private String name;
    /**
     * This mobile is separate from contactInfo.mobile, and nothing here keeps the two in sync.
     */
    private String mobile;
    /**
     * Type and password-notice values are free strings. This class does not check them.
     */
    private String userType;
    private String pwdNotify;
    /**
     * 会话标识，登录后由请求带上
     */
    private String authCode;
    /**
     * Null until set, so callers check it before reading the forbidden flag.
     */
    private Status status;
    /**
     * Personal details such as device id, gender, birthday and ID number live in UserBaseInfo.
     */
    private UserBaseInfo baseInfo;
    /**
     * Public and without a setter, so it is assigned directly or during parsing.
     */
    public ContactInfo contactInfo;

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    /**
     * 联系方式
     */
    public static class ContactInfo {
        /**
         * Only the mobile is held here.
         */
        public String mobile;

        public String getMobile() {
            return mobile;
        }
    }

    /**
     * 已登记的人脸照片
     */
    public String faceUrl;

    /**
     * Returns the stored face photo address, or null when none is set.
     */
    public String getFaceUrl() {
        return faceUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public OuterAccountInfo getOuterAccountInfo() {
        return outerAccountInfo;
    }

    public void setOuterAccountInfo(OuterAccountInfo outerAccountInfo) {
        this.outerAccountInfo = outerAccountInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getPwdNotify() {
        return pwdNotify;
    }

    public void setPwdNotify(String pwdNotify) {
        this.pwdNotify = pwdNotify;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public UserBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(UserBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * 账号状态
     */
    public static class Status {
        /**
         * A primitive boolean, so a missing value reads as false, meaning not forbidden.
         */
        private boolean forbidden;

        public boolean getForbidden() {
            return forbidden;
        }

        public void setForbidden(boolean forbidden) {
            this.forbidden = forbidden;
        }
    }

    /**
     * 绑定的第三方账号
     */
    public static class OuterAccountInfo {
        /**
         * Both values are null until set.
         */
        private String wxRefreshToken;
        private String wxUnionid;

        public String getWxRefreshToken() {
            return wxRefreshToken;
        }

        public void setWxRefreshToken(String wxRefreshToken) {
            this.wxRefreshToken = wxRefreshToken;
        }

        public String getWxUnionid() {
            return wxUnionid;
        }

        public void setWxUnionid(String wxUnionid) {
            this.wxUnionid = wxUnionid;
        }
    }
}
