package com.weldelin.dabang.entities;

/**
 * The device registration result: the token that the server gives this device.
 */
public class DeviceRegisterEntity {

    private String deviceToken;

    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
