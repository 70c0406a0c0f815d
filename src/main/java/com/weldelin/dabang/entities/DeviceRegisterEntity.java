package com.weldelin.dabang.entities;

/**
 * The device registration result: the token that the server gives this device.
 */
public class DeviceRegisterEntity {

    private String deviceToken;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
