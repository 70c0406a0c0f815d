/*
 * Models an auth reply on top of StatusResponse. It bundles social auth details, a user profile,
 * device and refresh TokenModels, a creation time string and five boolean flags. Every field has a
 * plain getter and setter, and the only logic is that auth starts as an empty
 * AuthSocialDetailsEntity.
 */
package com.weldelin.dabang.network.responses;

import androidx.annotation.VisibleForTesting;

import com.weldelin.dabang.entities.AuthSocialDetailsEntity;
import com.weldelin.dabang.feature.base.entities.UserEntity;
import com.weldelin.template.entities.TokenModel;
import com.weldelin.template.network.responses.StatusResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Silences the inspection that these fields could be locals, since they hold state that outlives
 * any single call and is read through the accessors.
 */
@SuppressWarnings("FieldCanBeLocal")
public class AuthSocialDetailsResponse extends StatusResponse {

    private AuthSocialDetailsEntity    auth;
    private String                     createdAt;
    private TokenModel                 deviceToken;

    /**
     * Gson reads the JSON key message into this field, so the Java name messageError differs from
     * the wire name.
     */
    @SerializedName("message")
    private String                     messageError;

    private UserEntity                 profile;
    private TokenModel                 refreshToken;
    /**
     * These primitive flags read false whenever they are never set, so a missing flag cannot be
     * told apart from an explicit false.
     */
    private boolean                    booked;
    private boolean                    chatSetting;
    private boolean                    email;
    private boolean                    phone;
    private boolean                    showEdit;

    /**
     * Creating auth up front makes getAuth non-null on a fresh instance. Gson uses this no-arg
     * constructor, so auth stays this empty entity unless the JSON supplies one or setAuth
     * replaces it.
     */
    public AuthSocialDetailsResponse() {
        this.auth = new AuthSocialDetailsEntity();
    }

    public boolean isBooked() { return booked; }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }

    public boolean isChatSetting() {
        return chatSetting;
    }

    public void setChatSetting(boolean chatSetting) {
        this.chatSetting = chatSetting;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean isPhone() {
        return phone;
    }

    public void setPhone(boolean phone) {
        this.phone = phone;
    }

    public boolean isShowEdit() {
        return showEdit;
    }

    public void setShowEdit(boolean showEdit) {
        this.showEdit = showEdit;
    }

    public AuthSocialDetailsEntity getAuth() {
        return auth;
    }

    public void setAuth(AuthSocialDetailsEntity auth) {
        this.auth = auth;
    }

    public String getCreatedAt() { return createdAt; }

    public void setCreatedAt(final String pCreatedAt) {
        this.createdAt = pCreatedAt;
    }

    public TokenModel getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(final TokenModel pDeviceToken) {
        this.deviceToken = pDeviceToken;
    }

    public String getMessageError() {
        return messageError;
    }

    public void setMessageError(final String pMessageError) {
        this.messageError = pMessageError;
    }

    public UserEntity getProfile() {
        return profile;
    }

    public void setProfile(final UserEntity pProfile) {
        this.profile = pProfile;
    }

    public TokenModel getRefreshToken() {
        return refreshToken;
    }

    /**
     * Marked for test use only: normal code reads the refresh token through the getter but is not
     * meant to call this setter.
     */
    @VisibleForTesting
    public void setRefreshToken(final TokenModel pRefreshToken) {
        this.refreshToken = pRefreshToken;
    }
}
