/*
 * Requests owner suggestions by GET, nine per page, and parses the reply as a SearchResponse. The
 * loading type serves as the offset.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class SuggestionOwnerLoader extends VolleyDataLoader<SearchResponse> {

	public SuggestionOwnerLoader(GITApplication mBaseApplication, int vLoadingType) {
		super(mBaseApplication, vLoadingType);
	}

	@Override public Class<SearchResponse> getResponseClass() {
		return SearchResponse.class;
	}

	@Override public String generateFullUrl(int vLoadingType) {
		// A loading type of 0 gives limit 9 and offset 0, and a loading type of 9 asks for the
		// block after that.
		return new GITRequest.UrlBuilder()
				.setUrl(ListURLs.Companion.getOWNER_SUGGEST())
				.appendUrlQuery("limit", "9")
				.appendUrlQuery("offset", vLoadingType + "")
				.build();
	}

	// Volley GET
	@Override public int getMethod() {
		return 0;
	}
}
