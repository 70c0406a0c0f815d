/*
 * Response type that adds one PointEntity, named location, to the status fields inherited from
 * StatusResponse.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.PointEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class LocationResponse extends StatusResponse {

    private PointEntity location;

    public PointEntity getLocation() {
        return location;
    }

    public void setLocation(PointEntity location) {
        this.location = location;
    }
}
