package com.weldelin.dabang.entities;


/**
 * Body of a kos claim.
 */
public class ClaimEntity {
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
