package com.weldelin.dabang.entities;


/**
 * Body of the owner phone number check.
 */
public class CheckPhoneOwnerEntity {
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
