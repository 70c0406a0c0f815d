/*
 * Describes a parameterless GET to the TAG_APARTMENT endpoint whose reply maps to
 * TagApartmentResponse. Unlike the other tag loaders here, it also overrides the request priority.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.TagApartmentResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class TagApartmentLoader extends VolleyDataLoader<TagApartmentResponse> {

    public TagApartmentLoader(GITApplication app, int requestType) {
        super(app, requestType);
    }

    @Override
    public String generateFullUrl(int requestType) {
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getTAG_APARTMENT()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<TagApartmentResponse> getResponseClass() {
        return TagApartmentResponse.class;
    }

    /**
     * Returns Volley's HIGH level; where a Volley request reports this priority, its queue serves
     * it before waiting NORMAL and LOW requests.
     */
    @Override
    public Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }
}
