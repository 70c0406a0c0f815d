/*
 * Requests the user profile URL with a plain GET and parses the reply as a DataDiriResponse. The
 * loading type is handed to the base loader but plays no part in the URL.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.DataDiriResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class DataDiriLoader extends VolleyDataLoader<DataDiriResponse> {

	public DataDiriLoader(GITApplication mBaseApplication, int vLoadingType) {
		super(mBaseApplication, vLoadingType);
	}

	@Override public Class<DataDiriResponse> getResponseClass() {
		return DataDiriResponse.class;
	}

	@Override public String generateFullUrl(int vLoadingType) {
		// No query or id is added, so every instance requests the same URL.
		return new GITRequest.UrlBuilder()
				.setUrl(ListURLs.Companion.getUSER_PROFILE_URL())
				.build();
	}

	// Volley GET
	@Override public int getMethod() {
		return 0;
	}
}
