/*
 * Request body pairing a user id with a device id to store for that user.
 */
package com.calvera.baselibrary.model.user.command;

/**
 * 更新用户的推送设备号
 */
public class ChangeUserDeviceCommand {
    private String userId;
    private String deviceId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
