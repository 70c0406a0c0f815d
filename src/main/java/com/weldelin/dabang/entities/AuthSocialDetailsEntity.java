package com.weldelin.dabang.entities;


/**
 * The account part of a social login reply.
 */
public class AuthSocialDetailsEntity {
    private int userId;

    public int getUserId() {
        return userId;
    }
}
