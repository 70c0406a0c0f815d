/*
 * Plain holder for the login details nested inside LoginOwnerResponse. It has no base class and no
 * parcel support. Every field is a simple value with a getter and a setter.
 */
package com.weldelin.dabang.network.responses;

public class LoginOwnerDetailResponse {
    private boolean chatSetting;
    /**
     * registeredAt and status are kept as raw strings; no parsing or checking happens here.
     */
    private String registeredAt;
    private String status;
    private int userId;
    /**
     * The field keeps the is prefix while its setter drops it (setDeviceLastLogin), so renaming
     * the field means renaming both accessors.
     */
    private boolean isDeviceLastLogin;

    public String getRegisteredAt() {
        return registeredAt;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isChatSetting() {
        return chatSetting;
    }

    public boolean isDeviceLastLogin() {
        return isDeviceLastLogin;
    }

    public void setChatSetting(boolean chatSetting) {
        this.chatSetting = chatSetting;
    }

    public void setDeviceLastLogin(boolean deviceLastLogin) {
        isDeviceLastLogin = deviceLastLogin;
    }

    public void setRegisteredAt(String registeredAt) {
        this.registeredAt = registeredAt;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
