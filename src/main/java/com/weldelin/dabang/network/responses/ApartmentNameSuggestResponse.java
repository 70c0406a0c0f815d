/*
 * Carries a list of ApartmentNameEntity items in data on top of StatusResponse. The list is null
 * until it is set.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.ApartmentNameEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class ApartmentNameSuggestResponse extends StatusResponse{

    private List<ApartmentNameEntity> data;

    public List<ApartmentNameEntity> getData() {
        return data;
    }

    public void setData(List<ApartmentNameEntity> data) {
        this.data = data;
    }
}
