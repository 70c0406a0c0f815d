/*
 * Wraps a UserProfileEntity, profile, on top of StatusResponse.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.UserProfileEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class DataDiriResponse extends StatusResponse {
    /**
     * Package-private, so code in this package can read or set it without going through the
     * accessors.
     */
    UserProfileEntity profile;

    public UserProfileEntity getProfile() {
        return profile;
    }

    public void setProfile(UserProfileEntity profile) {
        this.profile = profile;
    }
}
