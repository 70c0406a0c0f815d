/*
 * Fetches subscription recommendations two at a time by GET and parses the reply as a
 * SubscribeRecommendResponse. The offset is taken from the loading type.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.SubscribeRecommendResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class SubscribeRecommendLoader extends VolleyDataLoader<SubscribeRecommendResponse> {

	public SubscribeRecommendLoader(GITApplication mBaseApplication, int vLoadingType) {
		super(mBaseApplication, vLoadingType);
	}

	@Override public Class<SubscribeRecommendResponse> getResponseClass() {
		return SubscribeRecommendResponse.class;
	}

	@Override public String generateFullUrl(int vLoadingType) {
		// With the limit fixed at 2, a loading type of 4 requests limit 2 and offset 4, so
		// stepping the offset by 2 moves one page at a time.
		return new GITRequest.UrlBuilder()
				.setUrl(ListURLs.Companion.getSUBSCRIBE_RECOMMEND())
				.appendUrlQuery("limit", "2")
				.appendUrlQuery("offset", vLoadingType + "")
				.build();
	}

	// Volley GET
	@Override public int getMethod() {
		return 0;
	}
}
