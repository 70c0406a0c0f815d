/*
 * Plain holder for a notification token string, an int app version code and a device identifier
 * string, used through getters and setters. It has no parcel form and no checks. The strings stay
 * null and the version code stays zero until set.
 */
package com.weldelin.dabang.entities;

public class NotifEntity {

    private String appNotifToken;
    private int appVersionCode;
    private String deviceIdentifier;

    public String getAppNotifToken() {
        return appNotifToken;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setAppNotifToken(String appNotifToken) {
        this.appNotifToken = appNotifToken;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }
}
