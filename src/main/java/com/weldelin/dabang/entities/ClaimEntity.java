/*
 * Holds a claim's phone number, a room id kept as a String, and a role; values go in only through
 * setters, and there are no getters.
 */
package com.weldelin.dabang.entities;


/**
 * Body of a kos claim.
 */
public class ClaimEntity {
    private String phoneNumber;
    private String roomId;
    private String role;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
