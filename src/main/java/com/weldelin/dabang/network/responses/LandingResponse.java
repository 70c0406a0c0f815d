/*
 * Response type that adds a single FiltersEntity, named landing, to StatusResponse's fields; it is
 * null until it is assigned.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.FiltersEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class LandingResponse extends StatusResponse {

    private FiltersEntity landing;


    public FiltersEntity getLanding() {
        return landing;
    }

    public void setLanding(FiltersEntity landing) {
        this.landing = landing;
    }
}
