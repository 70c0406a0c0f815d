/*
 * Looks up a cached geocode for one coordinate pair, sending latitude and longitude as the "lat"
 * and "lng" query parameters and parsing the reply as a GeoCacheResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.GeoCacheResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class GeoCacheLoader extends VolleyDataLoader<GeoCacheResponse> {

    /**
     * Both coordinates are final, so a new position needs a new loader.
     */
    public final double latitude;
    public final double longitude;

    public GeoCacheLoader(GITApplication app, int method, double latitude, double longitude) {
        super(app, method);

        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<GeoCacheResponse> getResponseClass() {
        return GeoCacheResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // String.valueOf gives Java's default double text, for example -6.2 becomes "-6.2". Values
        // below 0.001 in magnitude switch to exponent form, so 0.0001 becomes "1.0E-4".
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getGET_GEOCODE_CACHE())
                .appendUrlQuery("lat", String.valueOf(latitude))
                .appendUrlQuery("lng", String.valueOf(longitude))
                .build();
    }
}
