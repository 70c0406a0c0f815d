/*
 * Drives the booking detail flow through several senders. Schedule and availability senders are
 * made once in the constructor and reused for every search, while confirm and price-calculation
 * senders are rebuilt per call with the given songId and code. onStart does nothing, so searches
 * can start right after construction; onDestroy releases each sender still held.
 */
package com.weldelin.dabang.controllers;

import com.weldelin.dabang.entities.BookingOrderEntity;
import com.weldelin.dabang.entities.BookingScheduleEntity;
import com.weldelin.dabang.network.senders.BookingAvailableSender;
import com.weldelin.dabang.network.senders.BookingCalcPriceSender;
import com.weldelin.dabang.network.senders.BookingConfirmSender;
import com.weldelin.dabang.network.senders.BookingScheduleSender;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.senders.VolleyDataSender;

public class DetailBookingController extends Controller {
    private VolleyDataSender scheduleSender;
    private VolleyDataSender availableSender;
    private VolleyDataSender confirmSender;
    private VolleyDataSender calcPriceSender;
    private VolleyDataSender pendingSender;

    public DetailBookingController(GITApplication app) {
        super(app);

        // These two exist from construction until onDestroy nulls them; a search after destroy
        // would throw NullPointerException.
        this.scheduleSender = new BookingScheduleSender(app, 20);
        this.availableSender = new BookingAvailableSender(app, 21);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        // Each field is null-checked because confirm and price senders exist only once
        // sendConfirmBooking or sendCalculatePrice has run.
        if (scheduleSender != null) {
            scheduleSender.releaseResources();
            scheduleSender = null;
        }
        if (availableSender != null) {
            availableSender.releaseResources();
            availableSender = null;
        }
        if (pendingSender != null) {
            pendingSender.releaseResources();
            pendingSender = null;
        }
        if (confirmSender != null) {
            confirmSender.releaseResources();
            confirmSender = null;
        }
        if (calcPriceSender != null) {
            calcPriceSender.releaseResources();
            calcPriceSender = null;
        }

        super.onDestroy();
    }

    public void searchBookingSchedule(BookingScheduleEntity entity) {
        this.scheduleSender.send(entity);
    }

    public void searchBookingAvailable(BookingOrderEntity entity) {
        this.availableSender.send(entity);
    }

    /**
     * songId and code go into the sender's constructor, not the entity; a second confirm replaces
     * the field, so only the newest sender is released.
     */
    public void sendConfirmBooking(BookingOrderEntity orderEntity, int songId, int code) {
        this.confirmSender = new BookingConfirmSender(app, 24, songId, code);
        this.confirmSender.send(orderEntity);
    }

    public void sendCalculatePrice(BookingOrderEntity orderEntity, int songId, int code) {
        this.calcPriceSender = new BookingCalcPriceSender(app, 25, songId, code);
        this.calcPriceSender.send(orderEntity);
    }
}
