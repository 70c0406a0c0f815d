/*
 * Requests the owner profile with the query "v" set to "2", at HIGH Volley priority, and parses
 * the reply as an OwnerProfileResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.OwnerProfileResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class OwnerProfileLoader extends VolleyDataLoader<OwnerProfileResponse> {

    public OwnerProfileLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        // Returns 0 regardless of the constructor's method argument.
        return 0;
    }

    @Override
    public Class<OwnerProfileResponse> getResponseClass() {
        return OwnerProfileResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page argument is unused, so every call builds the same URL.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_PROFILE())
                .appendUrlQuery("v", "2")
                .build();
    }

    /**
     * HIGH lets Volley's queue dispatch this request ahead of lower-priority ones.
     */
    @Override
    public Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }
}
