/*
 * Posts a BookingOrderEntity to the confirm-booking endpoint for a fixed song and booking and
 * expects a BookingDetailResponse. It builds its URL the same way as BookingCalcPriceSender, with
 * a different base URL and reply type.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.BookingOrderEntity;
import com.weldelin.dabang.network.responses.BookingDetailResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class BookingConfirmSender extends VolleyDataSender<BookingOrderEntity, BookingDetailResponse> {

    /**
     * Both ids are captured once in the constructor, so sending for another booking needs a new
     * instance.
     */
    private int songId;
    private int bookingId;

    public BookingConfirmSender(GITApplication gitApplication, int actionCode, int songId, int bookingId) {
        super(gitApplication, actionCode);
        this.songId = songId;
        this.bookingId = bookingId;
    }

    @Override
    public Class<BookingDetailResponse> getResponseClass() {
        return BookingDetailResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // The keys passed to addIdResource are song_id and booking_id, each paired with the int
        // given at construction.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getBOOKING_CONFIRM_BOOK_ROOM())
                .addIdResource("song_id", songId)
                .addIdResource("booking_id", bookingId)
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
