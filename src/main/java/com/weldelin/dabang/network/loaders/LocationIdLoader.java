/*
 * Fetches one location by numeric id as a LocationResponse, filling the "location_id" resource of
 * the location URL.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.LocationResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class LocationIdLoader extends VolleyDataLoader<LocationResponse> {

    /**
     * Final, so each location needs its own loader.
     */
    public final int locationId;

    public LocationIdLoader(GITApplication app, int method, int locationId) {
        super(app, method);
        this.locationId = locationId;
    }

    @Override
    public int getMethod() {
        // Returns 0 irrespective of the constructor's method argument.
        return 0;
    }

    @Override
    public Class<LocationResponse> getResponseClass() {
        return LocationResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page argument is ignored, so the URL depends only on locationId.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getLOCATION_ID())
                .addIdResource("location_id", locationId)
                .build();
    }
}
