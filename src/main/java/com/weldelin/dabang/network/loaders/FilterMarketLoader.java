/*
 * Configures a GET loader that fetches the market filter data and parses it into a
 * FilterMarketResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.FilterMarketResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class FilterMarketLoader extends VolleyDataLoader<FilterMarketResponse>{

    public FilterMarketLoader(GITApplication app, int type) {
        super(app, type);
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<FilterMarketResponse> getResponseClass() {
        return FilterMarketResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getFILTER_MARKET())
                .build();
    }
}
