/*
 * Describes a parameterless GET to the TAG_KOST endpoint whose reply maps to TagKostResponse, by
 * overriding the VolleyDataLoader URL, method and response-class methods.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.TagKostResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class TagKostLoader extends VolleyDataLoader<TagKostResponse> {

    public TagKostLoader(GITApplication app, int requestType) {
        super(app, requestType);
    }

    @Override
    public String generateFullUrl(int requestType) {
        // The URL is the TAG_KOST constant alone, with no query pairs, and the requestType
        // argument does not alter it.
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getTAG_KOST()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<TagKostResponse> getResponseClass() {
        return TagKostResponse.class;
    }
}
