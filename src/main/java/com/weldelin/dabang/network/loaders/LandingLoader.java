/*
 * Loads a landing page by slug as a LandingResponse at HIGH priority. The base URL is chosen by
 * the method value given to the constructor.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.LandingResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class LandingLoader extends VolleyDataLoader<LandingResponse> {

    public final String slug;
    /**
     * A copy of the constructor's method argument, used here only to pick the base URL, since
     * getMethod always returns 0.
     */
    public final int landingType;

    public LandingLoader(GITApplication app, int method, String slug) {
        super(app, method);

        this.slug = slug;
        this.landingType = method;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<LandingResponse> getResponseClass() {
        return LandingResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // Only 153 uses the apartment landing URL, while 117 and every other value use the landing
        // slug URL. The slug is concatenated directly with nothing added, so slug "abc" with type
        // 153 gives the apartment landing URL followed by "abc".
        if (landingType == 117) {
            return new GITRequest.UrlBuilder()
                    .setUrl(ListURLs.Companion.getLANDING_SLUG() + slug)
                    .build();
        } else if (landingType == 153) {
            return new GITRequest.UrlBuilder()
                    .setUrl(ListURLs.Companion.getLANDING_APARTMENT() + slug)
                    .build();
        } else {
            return new GITRequest.UrlBuilder()
                    .setUrl(ListURLs.Companion.getLANDING_SLUG() + slug)
                    .build();
        }
    }

    @Override
    public Request.Priority getPriority() {
        // HIGH lets Volley dispatch this request before lower-priority ones that are queued.
        return Request.Priority.HIGH;
    }
}
