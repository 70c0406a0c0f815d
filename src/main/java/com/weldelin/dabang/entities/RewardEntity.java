/*
 * Plain mutable holder pairing a phone number with an int reward id; fields stay null and 0 until
 * their setters run, and no value is checked.
 */
package com.weldelin.dabang.entities;

public class RewardEntity {

    private String phoneNumber;
    private int rewardId;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getRewardId() {
        return rewardId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }
}
