/*
 * Configures a GET loader with HIGH priority that fetches the kost filter data and parses it into
 * a FilterKostResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.FilterKostResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class FilterKostLoader extends VolleyDataLoader<FilterKostResponse>{

    public FilterKostLoader(GITApplication app, int type) {
        super(app, type);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Request.Priority getPriority() {
        // Only the kost loader raises priority; the market loader keeps the base-class default.
        return Request.Priority.HIGH;
    }

    @Override
    public Class<FilterKostResponse> getResponseClass() {
        return FilterKostResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getFILTER_KOST())
                .build();
    }
}
