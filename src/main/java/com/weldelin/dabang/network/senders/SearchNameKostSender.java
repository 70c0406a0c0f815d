/*
 * Runs a paged name search by POSTing a SearchEntity and parsing a SearchResponse. The page number
 * is held in the sender and written as the page query value when the URL is generated.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SearchEntity;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class SearchNameKostSender extends VolleyDataSender<SearchEntity, SearchResponse> {

    /**
     * Starts at 1, so a new sender asks for page=1.
     */
    public int page = 1;

    public SearchNameKostSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getSEND_SEARCH_NAME())
                .appendUrlQuery("page", page + "")
                .build();
    }

    @Override
    public Class<SearchResponse> getResponseClass() {
        return SearchResponse.class;
    }

    /**
     * Call this before requesting each next page, because the page value reaches the request only
     * through generateFullUrl.
     */
    public void setPage(int page) {
        this.page = page;
        // Clears url rather than rebuilding it, unlike ListPropertySender.setOffset, which assigns
        // the regenerated URL.
        url = null;
    }
}
