/*
 * Adds one GeoCacheEntity, cache, to the StatusResponse fields through a plain getter and setter.
 * It is null until set.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.GeoCacheEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class GeoCacheResponse extends StatusResponse {

    private GeoCacheEntity cache;

    public GeoCacheEntity getCache() {
        return cache;
    }

    public void setCache(GeoCacheEntity cache) {
        this.cache = cache;
    }
}
