/*
 * Adds a single isUsed flag to StatusResponse. It reads false until it is set.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;

public class CheckKostResponse extends StatusResponse {
    private boolean isUsed;

    public boolean isUsed() {
        return isUsed;
    }

    public void setUsed(boolean used) {
        isUsed = used;
    }
}
