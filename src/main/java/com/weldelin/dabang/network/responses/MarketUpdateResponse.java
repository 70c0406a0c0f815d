/*
 * Extends StatusResponse with a single MarketEntity under data, set and returned as the same
 * reference with no checks.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.MarketEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class MarketUpdateResponse extends StatusResponse {

    private MarketEntity data;

    public void setData(MarketEntity data) {
        this.data = data;
    }

    public MarketEntity getData() {
        return data;
    }
}
