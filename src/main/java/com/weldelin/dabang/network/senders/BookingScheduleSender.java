/*
 * Posts a BookingScheduleEntity to the booking-schedule endpoint and names BookingScheduleResponse
 * as the reply type. Unlike the price and confirm senders it takes no song or booking id, so its
 * URL carries only the base address.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.BookingScheduleEntity;
import com.weldelin.dabang.network.responses.BookingScheduleResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class BookingScheduleSender extends VolleyDataSender<BookingScheduleEntity, BookingScheduleResponse> {

    public BookingScheduleSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<BookingScheduleResponse> getResponseClass() {
        return BookingScheduleResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getBOOKING_SCHEDULE())
                .build();
    }

    @Override
    public int getMethod() {
        // POST is returned on every call, whatever the entity holds.
        return Request.Method.POST;
    }

}
