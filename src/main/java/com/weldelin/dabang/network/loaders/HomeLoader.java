/*
 * Fetches the home endpoint's data three items per request at HIGH Volley priority and parses each
 * reply as a HomeResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.HomeResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class HomeLoader extends VolleyDataLoader<HomeResponse> {

    public HomeLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        // Returns 0 whatever method value was passed in.
        return 0;
    }

    @Override
    public Class<HomeResponse> getResponseClass() {
        return HomeResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The raw page number becomes the offset, so page 1 yields limit 3 and offset 1.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getHOME())
                .appendUrlQuery("limit", "3")
                .appendUrlQuery("offset", page + "")
                .build();
    }

    /**
     * HIGH moves this request ahead of lower-priority requests waiting in Volley's queue.
     */
    @Override
    public Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }
}
