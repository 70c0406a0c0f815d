/*
 * Describes a parameterless GET to the GET_MARKET_FORM_TAG endpoint whose reply maps to
 * TagMarketResponse, by overriding the VolleyDataLoader URL, method and response-class methods.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.TagMarketResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class TagMarketLoader extends VolleyDataLoader<TagMarketResponse> {

    public TagMarketLoader(GITApplication app, int requestType) {
        super(app, requestType);
    }

    @Override
    public String generateFullUrl(int requestType) {
        // The address is the GET_MARKET_FORM_TAG constant with nothing appended, so every
        // requestType produces the same URL.
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getGET_MARKET_FORM_TAG()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<TagMarketResponse> getResponseClass() {
        return TagMarketResponse.class;
    }
}
