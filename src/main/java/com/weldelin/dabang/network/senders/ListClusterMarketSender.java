/*
 * Posts a FiltersEntity to the market cluster-list endpoint in pages, putting limit and offset
 * into the query string. setOffset rebuilds the stored url straight away, so the url field holds
 * the new offset before any later request.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.FiltersEntity;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class ListClusterMarketSender extends VolleyDataSender<FiltersEntity, SearchResponse> {

    /**
     * The page size is fixed at 20 unless a subclass changes this protected field, since there is
     * no setter here.
     */
    protected int limit = 20;
    protected int offset = 0;

    public ListClusterMarketSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    public void setOffset(int offset) {
        this.offset = offset;
        // The url is rebuilt at once from the current limit and offset, so setOffset(40) gives
        // limit=20 and offset=40 in the query.
        this.url = generateFullUrl();
    }

    @Override
    public Class<SearchResponse> getResponseClass() {
        return SearchResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getSEND_MARKET_LIST_CLUSTER())
                .appendUrlQuery("limit", limit + "")
                .appendUrlQuery("offset", offset + "")
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
