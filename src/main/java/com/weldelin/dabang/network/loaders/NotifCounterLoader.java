/*
 * Requests the notification counter with a high-priority GET and parses it as a
 * NotifCounterResponse. The URL has no parameters, so every instance hits the same address.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.NotifCounterResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class NotifCounterLoader extends VolleyDataLoader<NotifCounterResponse> {

	public NotifCounterLoader(GITApplication mBaseApplication, int vLoadingType) {
		super(mBaseApplication, vLoadingType);
	}

	@Override public Class<NotifCounterResponse> getResponseClass() {
		return NotifCounterResponse.class;
	}

	@Override public String generateFullUrl(int vLoadingType) {
		return new GITRequest.UrlBuilder()
				.setUrl(ListURLs.Companion.getNOTIF_COUNTER())
				.build();
	}

	/**
	 * HIGH moves this request ahead of normal and low priority requests waiting in Volley's queue.
	 */
	@Override public Request.Priority getPriority() {
		return Request.Priority.HIGH;
	}

	// Volley GET
	@Override public int getMethod() { return 0; }
}
