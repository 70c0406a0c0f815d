/*
 * Carries the fields of a registration request: the user's email and phone, a social account's
 * token, type, id and name, profile data, and the sending device's identifiers, version codes,
 * model and email. Values go in only through the setters, and no method of the class reads them
 * back. A field that is never set stays null, or 0 for the two int version codes.
 */
package com.weldelin.dabang.entities;


/**
 * Body of the registration request, with the device that sends it.
 */
public class AuthRegisterEntity {
    private String email;
    private String phone;
    /**
     * phone and phoneNumber are separate fields with separate setters; setting one leaves the
     * other unchanged.
     */
    private String phoneNumber;
    private String socialToken;
    private String socialType;
    private String socialId;
    private String socialName;
    /**
     * age is held as a String, not a number, so it is passed on exactly as given.
     */
    private String age;
    private String gender;
    private String fbLocation;
    private String fbEducation;
    private String deviceUuid;
    private String deviceIdentifier;
    /**
     * appVersionCode and devicePlatformVersionCode are primitive ints, so an unset one is 0 rather
     * than absent.
     */
    private int appVersionCode;
    private String devicePlatform;
    private int devicePlatformVersionCode;
    private String deviceModel;
    private String deviceEmail;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSocialToken(String socialToken) {
        this.socialToken = socialToken;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public void setSocialName(String socialName) {
        this.socialName = socialName;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setFbLocation(String fbLocation) {
        this.fbLocation = fbLocation;
    }

    public void setFbEducation(String fbEducation) {
        this.fbEducation = fbEducation;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setDevicePlatformVersionCode(int devicePlatformVersionCode) {
        this.devicePlatformVersionCode = devicePlatformVersionCode;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceEmail(String deviceEmail) {
        this.deviceEmail = deviceEmail;
    }
}
