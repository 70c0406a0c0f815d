/*
 * Builds a paged POST request to the market list URL, sending a SearchEntity and parsing the reply
 * as SearchResponse. The URL carries a limit of 20 and the current offset. Callers move between
 * pages with setOffset, which stores the new offset and rebuilds the url field from both values.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SearchEntity;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class SearchNameMarketSender extends VolleyDataSender<SearchEntity, SearchResponse> {
    public SearchNameMarketSender(GITApplication application, int resource) {
        super(application, resource);
    }

    protected int limit = 20;
    protected int offset = 0;

    /**
     * Rebuilds url straight away so the next send uses the new page. For example, setOffset(40)
     * gives a URL with limit 20 and offset 40 as query values.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        this.url = generateFullUrl();
    }

    @Override
    public Class<SearchResponse> getResponseClass() {
        return SearchResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getSEND_MARKET_LIST())
                .appendUrlQuery("limit", limit+"")
                .appendUrlQuery("offset", offset+"")
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
