package com.calvera.baselibrary.model.user.entity;

/**
 * 用户基本信息
 */
public class UserBaseInfo {
    /**
     * 推送设备号
     */
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
