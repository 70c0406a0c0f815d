/*
 * Holds a cancellation reason as free text together with a numeric reason id, through plain
 * getters and setters with no parceling or serialization annotations.
 */
package com.weldelin.dabang.entities;

public class CancelBookingEntity {
    private String cancelReason;
    private int reasonId;

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }
}
