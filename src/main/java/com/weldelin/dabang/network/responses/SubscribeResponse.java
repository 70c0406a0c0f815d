/*
 * Extends StatusResponse with one AlarmEntity, result.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.AlarmEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class SubscribeResponse extends StatusResponse {

    /**
     * Public as well as exposed through accessors, so callers can read or replace it without
     * getResult and setResult.
     */
    public AlarmEntity result;

    public AlarmEntity getResult() {
        return result;
    }

    public void setResult(AlarmEntity result) {
        this.result = result;
    }
}
