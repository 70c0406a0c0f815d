/*
 * Posts a BookingOrderEntity to the price-calculation endpoint for one song and one booking. Both
 * ids are stored at construction and written into the URL by generateFullUrl, and the reply is
 * read as BookingCalcPriceResponse.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.BookingOrderEntity;
import com.weldelin.dabang.network.responses.BookingCalcPriceResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class BookingCalcPriceSender extends VolleyDataSender<BookingOrderEntity, BookingCalcPriceResponse> {

    /**
     * Both ids are set only in the constructor and are never changed here, so an instance always
     * addresses the same song and booking.
     */
    private int songId;
    private int bookingId;

    public BookingCalcPriceSender(GITApplication gitApplication, int actionCode, int songId, int bookingId) {
        super(gitApplication, actionCode);
        this.songId = songId;
        this.bookingId = bookingId;
    }

    @Override
    public Class<BookingCalcPriceResponse> getResponseClass() {
        return BookingCalcPriceResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // Both ids go through addIdResource under the keys song_id and booking_id. With songId 12
        // and bookingId 7, the builder receives ("song_id", 12) and then ("booking_id", 7).
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getBOOKING_CALCULATE_PRICE())
                .addIdResource("song_id", songId)
                .addIdResource("booking_id", bookingId)
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
