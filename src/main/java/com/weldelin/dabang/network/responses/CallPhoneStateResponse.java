/*
 * Adds one boolean, telp, to StatusResponse; it stays false until setTelp is called with true.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;

public class CallPhoneStateResponse extends StatusResponse {
    private boolean telp;

    public boolean isTelp() {
        return telp;
    }

    public void setTelp(boolean telp) {
        this.telp = telp;
    }
}
