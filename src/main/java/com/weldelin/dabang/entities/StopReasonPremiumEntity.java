package com.weldelin.dabang.entities;


/**
 * Body of the request to stop a premium package, with the reason.
 */
public class StopReasonPremiumEntity {
    private String reason;

    public void setReason(String reason) {
        this.reason = reason;
    }
}
