/*
 * Response type that carries one HomeEntity, named homes, on top of the status fields inherited
 * from StatusResponse.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.HomeEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class HomeResponse extends StatusResponse {

    private HomeEntity homes;

    public HomeEntity getHomes() {
        return homes;
    }

    public void setHomes(HomeEntity homes) {
        this.homes = homes;
    }
}
