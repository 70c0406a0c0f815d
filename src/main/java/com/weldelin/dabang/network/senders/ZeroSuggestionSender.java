/*
 * Builds a paged POST request to the zero-result-suggestion URL, sending a FiltersEntity and
 * parsing the reply as SearchResponse. The URL carries a limit of 20 and the current offset.
 * setOffset stores a new offset and rebuilds url, so the next request fetches that page.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.FiltersEntity;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class ZeroSuggestionSender extends VolleyDataSender<FiltersEntity, SearchResponse> {
    public ZeroSuggestionSender(GITApplication application, int resource) {
        super(application, resource);
    }

    protected int limit = 20;
    protected int offset = 0;

    /**
     * Since limit stays at 20, calling setOffset(20) after the first page moves to the second page
     * of 20 results.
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
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getZERO_RESULT_SUGGESTION())
                .appendUrlQuery("limit", limit+"")
                .appendUrlQuery("offset", offset+"")
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
