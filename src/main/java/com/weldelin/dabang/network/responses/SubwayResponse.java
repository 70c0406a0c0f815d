/*
 * Extends StatusResponse with a list of SubwayEntity items; getSubways returns the stored list
 * itself, so changes a caller makes show in this object.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.SubwayEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class SubwayResponse extends StatusResponse {

    private List<SubwayEntity> subways;

    public List<SubwayEntity> getSubways() {
        return subways;
    }

    public void setSubways(List<SubwayEntity> subways) {
        this.subways = subways;
    }
}
