/*
 * Fetches one page of booking history as a BookingHistoryResponse with a GET request. The URL
 * carries a fixed page size of 9 and an offset taken from the loading type.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.BookingHistoryResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class BookingHistoryLoader extends VolleyDataLoader<BookingHistoryResponse> {

	public BookingHistoryLoader(GITApplication mBaseApplication, int vLoadingType) {
		super(mBaseApplication, vLoadingType);
	}

	@Override public Class<BookingHistoryResponse> getResponseClass() {
		return BookingHistoryResponse.class;
	}

	/**
	 * The loading type doubles as the paging offset, so a loading type of 18 requests limit 9 with
	 * offset 18.
	 */
	@Override public String generateFullUrl(int vLoadingType) {
		return new GITRequest.UrlBuilder()
				.setUrl(ListURLs.Companion.getBOOKING_HISTORY())
				.appendUrlQuery("limit", "9")
				.appendUrlQuery("offset", vLoadingType + "")
				.build();
	}

	// Volley GET
	@Override public int getMethod() { return 0; }
}
