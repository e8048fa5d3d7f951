/*
 * Basic user details: a push device id, name, gender, birthday and ID number.
 */
package com.calvera.baselibrary.model.user.entity;

/**
 * 用户基本信息
 */
public class UserBaseInfo {
    /**
     * 推送设备号
     */
    private String deviceId;
    /**
     * Only deviceId has a setter. The other fields are public, so writes go straight to them.
     */
    public String name;
    /**
     * male、female
     */
    public String gender;
    /**
     * Holds a java.util.Date, which can be changed through the returned reference.
     */
    public java.util.Date birthday;
    public String idCard;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public java.util.Date getBirthday() {
        return birthday;
    }

    public String getIdCard() {
        return idCard;
    }
}
