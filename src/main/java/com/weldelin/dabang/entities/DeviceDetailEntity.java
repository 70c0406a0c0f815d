/*
 * Plain holder for a device description, set and read only through setters and getters. It holds
 * an app version code, an email, an identifier, a model, a platform name, a platform version code
 * and a UUID string. It is not Parcelable and has no serialization annotations.
 */
package com.weldelin.dabang.entities;

public class DeviceDetailEntity {

    /**
     * Both version codes are ints, while the platform name and the UUID are strings. The UUID is
     * kept as text, not as java.util.UUID.
     */
    private int appVersionCode;
    private String deviceEmail;
    private String deviceIdentifier;
    private String deviceModel;
    private String devicePlatform;
    private int devicePlatformVersionCode;
    private String deviceUuid;

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getDeviceEmail() {
        return deviceEmail;
    }

    public void setDeviceEmail(String deviceEmail) {
        this.deviceEmail = deviceEmail;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public int getDevicePlatformVersionCode() {
        return devicePlatformVersionCode;
    }

    public void setDevicePlatformVersionCode(int devicePlatformVersionCode) {
        this.devicePlatformVersionCode = devicePlatformVersionCode;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }
}
