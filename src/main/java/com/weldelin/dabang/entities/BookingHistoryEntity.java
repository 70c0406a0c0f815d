package com.weldelin.dabang.entities;


/**
 * One booking in the tenant's booking history.
 */
public class BookingHistoryEntity {
    private String bookingCode;
    private String paymentStatus;
    private String checkinDateFormatted;
    private RoomBookingEntity room;

    public String getBookingCode() {
        return bookingCode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getCheckinDateFormatted() {
        return checkinDateFormatted;
    }

    public RoomBookingEntity getRoom() {
        return room;
    }
}
