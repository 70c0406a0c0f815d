/*
 * Loads one booking's details as a BookingDetailResponse with a high-priority GET. The URL ends
 * with the booking id given at construction.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.BookingDetailResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class DetailBookingLoader extends VolleyDataLoader<BookingDetailResponse> {

    /**
     * Appended to the URL as raw text, so a null id would appear as "null" through Java string
     * concatenation.
     */
    private String bookingId;

    public DetailBookingLoader(GITApplication mBaseApplication, int vLoadingType, String bookingId) {
        super(mBaseApplication, vLoadingType);
        this.bookingId = bookingId;
    }

    @Override public Class<BookingDetailResponse> getResponseClass() {
        return BookingDetailResponse.class;
    }

    @Override public String generateFullUrl(int vLoadingType) {
        // The id is joined directly to the base URL with no separator added by this code, so id
        // "A12" yields the base text followed immediately by "A12".
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getBOOKING_DETAIL() + bookingId)
                .build();
    }

    /**
     * HIGH lets Volley's queue dispatch this request ahead of waiting requests of normal or low
     * priority.
     */
    @Override public Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }

    // Volley GET
    @Override public int getMethod() {
        return 0;
    }
}
