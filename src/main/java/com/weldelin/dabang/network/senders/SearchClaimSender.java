/*
 * Posts a SearchEntity to the claim-search endpoint one page at a time, putting the current page
 * number in the query and reading a SearchResponse. setPage changes the page and clears the stored
 * url.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SearchEntity;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class SearchClaimSender extends VolleyDataSender<SearchEntity, SearchResponse> {

    /**
     * Pages start at 1 here, unlike the zero-based offset in ListClusterMarketSender.
     */
    private int page = 1;

    public SearchClaimSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    public void setPage(int page) {
        this.page = page;
        // The url is set to null rather than rebuilt. generateFullUrl reads page when it is
        // called, so after setPage(3) it yields a page=3 query.
        this.url = null;
    }

    @Override
    public Class<SearchResponse> getResponseClass() {
        return SearchResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getSEARCH_CLAIM())
                .appendUrlQuery("page", page + "")
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
