/*
 * Extends StatusResponse with one BookingKostResponseEntity named booking; the getter and setter
 * pass that reference through without copying or validation.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.BookingKostResponseEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class BookingKostResponse extends StatusResponse {

    private BookingKostResponseEntity booking;

    public BookingKostResponseEntity getBooking() {
        return booking;
    }

    public void setBooking(BookingKostResponseEntity booking) {
        this.booking = booking;
    }
}
