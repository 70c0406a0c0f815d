/*
 * Fetches the user endpoint as a UserResponse through a parameterless, high-priority GET. The
 * loading type reaches only the base loader.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.UserResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class UserLoader extends VolleyDataLoader<UserResponse> {

	public UserLoader(GITApplication mBaseApplication, int vLoadingType) {
		super(mBaseApplication, vLoadingType);
	}

	@Override public Class<UserResponse> getResponseClass() {
		return UserResponse.class;
	}

	@Override public String generateFullUrl(int vLoadingType) {
		// The URL is the same for every instance, since nothing from the constructor enters it.
		return new GITRequest.UrlBuilder()
				.setUrl(ListURLs.Companion.getUSER_URL())
				.build();
	}

	/**
	 * HIGH puts this request before normal and low priority ones waiting in Volley's queue.
	 */
	@Override public Request.Priority getPriority() {
		return Request.Priority.HIGH;
	}

	// Volley GET
	@Override public int getMethod() {
		return 0;
	}
}
