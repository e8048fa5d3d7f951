/*
 * The fields are public and the getters return them as stored, so nothing stops outside code from
 * changing a result.
 */
package com.calvera.conference.model.entity;

/**
 * 管理员扫码签到的结果：参会人信息与其签到次数
 */
public class ConferenceSignInResultDTO {
    public String headImageUrl;
    public String userName;
    public String unitName;
    public String officeName;
    public String mobile;
    public int signInCount;

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getOfficeName() {
        return officeName;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * An int, so a missing count reads as 0 rather than null.
     */
    public int getSignInCount() {
        return signInCount;
    }
}
