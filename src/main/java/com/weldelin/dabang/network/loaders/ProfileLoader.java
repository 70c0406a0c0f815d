/*
 * Requests the user profile URL with a plain GET and parses the reply as a ProfileResponse. The
 * loading type is only handed to the base loader.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.ProfileResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class ProfileLoader extends VolleyDataLoader<ProfileResponse> {

	public ProfileLoader(GITApplication mBaseApplication, int vLoadingType) {
		super(mBaseApplication, vLoadingType);
	}

	@Override public Class<ProfileResponse> getResponseClass() {
		return ProfileResponse.class;
	}

	@Override public String generateFullUrl(int vLoadingType) {
		// Builds through GITRequestBuilder.UrlBuilder rather than the GITRequest.UrlBuilder used
		// by the other loaders here. It targets the same profile URL that DataDiriLoader requests.
		return new GITRequestBuilder.UrlBuilder()
				.setUrl(ListURLs.Companion.getUSER_PROFILE_URL())
				.build();
	}

	// Volley GET
	@Override public int getMethod() {
		return 0;
	}
}
