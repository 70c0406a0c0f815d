/*
 * Pages through the owner market list nine items per request and parses each reply as an
 * OwnerListMarketResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.OwnerListMarketResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class OwnerListMarketLoader extends VolleyDataLoader<OwnerListMarketResponse> {

    public OwnerListMarketLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        // Fixed at 0, whatever method the constructor received.
        return 0;
    }

    @Override
    public Class<OwnerListMarketResponse> getResponseClass() {
        return OwnerListMarketResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page number is sent as the offset unchanged. For example, page 0 gives offset 0 and
        // page 1 gives offset 1, each with limit 9.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_LIST_MARKET())
                .appendUrlQuery("limit", "9")
                .appendUrlQuery("offset", page + "")
                .build();
    }

}
