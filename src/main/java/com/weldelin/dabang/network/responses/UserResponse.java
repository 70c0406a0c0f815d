/*
 * Extends StatusResponse with a single UserChatEntity, user, passed in and out by reference
 * through its getter and setter.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.UserChatEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class UserResponse extends StatusResponse {

    private UserChatEntity user;

    public UserChatEntity getUser() {
        return user;
    }

    public void setUser(UserChatEntity user) {
        this.user = user;
    }
}
