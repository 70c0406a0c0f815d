/*
 * Response type that carries a list of ReportTypesEntity in types; the list is null, not empty,
 * until it is set.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.ReportTypesEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class ReportTypesResponse extends StatusResponse {

    private List<ReportTypesEntity> types;

    public List<ReportTypesEntity> getTypes() {
        return types;
    }

    public void setTypes(List<ReportTypesEntity> types) {
        this.types = types;
    }
}
