/*
 * Pages through the owner's active properties nine items per request and parses each reply as an
 * OwnerKostResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.OwnerKostResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class OwnerPropertyActiveLoader extends VolleyDataLoader<OwnerKostResponse> {

    public OwnerPropertyActiveLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        // Returns 0 whatever method was passed to the constructor.
        return 0;
    }

    @Override
    public Class<OwnerKostResponse> getResponseClass() {
        return OwnerKostResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The raw page number goes into offset with limit fixed at 9. For example, page 4 sends
        // offset 4.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_LOAD_PROPERTY_ACTIVE())
                .appendUrlQuery("limit", "9")
                .appendUrlQuery("offset", page + "")
                .build();
    }

}
