/*
 * Adds a price range to the status response returned for the market filter request.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.PriceEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class FilterMarketResponse extends StatusResponse {
    /**
     * Stays null until set.
     */
    private PriceEntity priceRange;

    public PriceEntity getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(PriceEntity priceRange) {
        this.priceRange = priceRange;
    }
}
