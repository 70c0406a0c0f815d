/*
 * Posts a BookingOrderEntity to the booking-availability endpoint and names
 * BookingAvailableResponse as the reply class. The base VolleyDataSender gets the reply type, the
 * URL and the HTTP method from the overrides below.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.BookingOrderEntity;
import com.weldelin.dabang.network.responses.BookingAvailableResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

/**
 * Uses the same request type as the price and confirm senders, so one BookingOrderEntity can be
 * passed to each of them.
 */
public class BookingAvailableSender extends VolleyDataSender<BookingOrderEntity, BookingAvailableResponse> {

    public BookingAvailableSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<BookingAvailableResponse> getResponseClass() {
        return BookingAvailableResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getBOOKING_AVAILABLE())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
