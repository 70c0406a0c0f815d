/*
 * Carries a BookingPriceEntity as its data field on top of StatusResponse; the accessors store and
 * return the same reference unchanged, null included.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.BookingPriceEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class BookingCalcPriceResponse extends StatusResponse {
    private BookingPriceEntity data;

    public BookingPriceEntity getData() {
        return data;
    }

    public void setData(BookingPriceEntity data) {
        this.data = data;
    }
}
