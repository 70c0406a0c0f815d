/*
 * Adds the needName flag to StatusResponse; a new instance reports false until setNeedName(true)
 * runs.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;

public class MarketplaceNewResponse extends StatusResponse {

    private boolean needName;

    public void setNeedName(boolean needName) {
        this.needName = needName;
    }

    public boolean isNeedName() {
        return needName;
    }
}
