/*
 * Pages through the owner's apartment list nine items per request and parses each reply as an
 * OwnerKostResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.OwnerKostResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class ApartmentOwnerLoader extends VolleyDataLoader<OwnerKostResponse> {

    public ApartmentOwnerLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        // Fixed at 0, independent of the method argument passed to the constructor.
        return 0;
    }

    @Override
    public Class<OwnerKostResponse> getResponseClass() {
        return OwnerKostResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page number goes straight into offset, with no multiplication by the limit. For
        // example, page 2 gives limit 9 and offset 2.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_DATA_LIST_APARTMENT())
                .appendUrlQuery("limit", "9")
                .appendUrlQuery("offset", page + "")
                .build();
    }

}
