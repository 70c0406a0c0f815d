/*
 * Fetches one room by slug as a PropertyResponse. The slug is appended to the room slug URL and
 * the query "v" is fixed at "3".
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class RoomSlugLoader extends VolleyDataLoader<PropertyResponse> {

    /**
     * Final, so each room slug needs its own loader.
     */
    public final String slug;

    public RoomSlugLoader(GITApplication app, int method, String slug) {
        super(app, method);

        this.slug = slug;
    }

    @Override
    public int getMethod() {
        // Always 0, whatever method the constructor received.
        return 0;
    }

    @Override
    public Class<PropertyResponse> getResponseClass() {
        return PropertyResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The slug is concatenated to the base URL with nothing added, and the page argument is
        // not used.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getROOM_SLUG() + slug)
                .appendUrlQuery("v", "3")
                .build();
    }
}
