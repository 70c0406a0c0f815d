/*
 * Owner login result: a nested detail block, an error message and two TokenModel values, added to
 * StatusResponse's fields. It has no parcel support.
 */
package com.weldelin.dabang.network.responses;

import androidx.annotation.VisibleForTesting;

import com.weldelin.template.entities.TokenModel;
import com.weldelin.template.network.responses.StatusResponse;
import com.google.gson.annotations.SerializedName;

public class LoginOwnerResponse extends StatusResponse {

    private LoginOwnerDetailResponse login;
    /**
     * Gson maps the JSON key message onto this field, so the wire name differs from the Java name;
     * renaming the field does not change the key.
     */
    @SerializedName("message")
    private String messageError;
    private TokenModel deviceToken;
    private TokenModel refreshToken;

    public TokenModel getDeviceToken() {
        return deviceToken;
    }

    public LoginOwnerDetailResponse getLogin() {
        return login;
    }

    public String getMessageError() {
        return messageError;
    }

    public TokenModel getRefreshToken() {
        return refreshToken;
    }

    public void setDeviceToken(TokenModel deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLogin(LoginOwnerDetailResponse login) {
        this.login = login;
    }

    public void setMessageError(String messageError) {
        this.messageError = messageError;
    }

    @VisibleForTesting
    public void setRefreshToken(TokenModel refreshToken) {
        this.refreshToken = refreshToken;
    }
}
