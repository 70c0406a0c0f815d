/*
 * Sends a POST request for the cluster list, with limit and offset appended as query parameters,
 * and parses the reply into SearchResponse. setOffset recomputes the cached url for paging, while
 * limit stays 20 unless a subclass changes it.
 */
package com.weldelin.dabang.network.senders;

import com.weldelin.dabang.entities.FiltersEntity;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class ListClusterSender extends VolleyDataSender<FiltersEntity, SearchResponse> {

    protected int limit = 20;
    protected int offset = 0;

    public ListClusterSender(GITApplication app, int volleyTag) {
        super(app, volleyTag);
    }

    @Override
    public String generateFullUrl() {
        GITRequestBuilder.UrlBuilder builder = new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getLIST_CLUSTER());

        // String concatenation turns the ints into query values, so the defaults yield limit=20
        // and offset=0.
        builder.appendUrlQuery("limit" , limit+"");
        builder.appendUrlQuery("offset" , offset+"");

        return builder.build();
    }

    @Override
    public Class<SearchResponse> getResponseClass() {
        return SearchResponse.class;
    }


    @Override
    public int getMethod() {
        // Volley's Request.Method.POST
        return 1;
    }

    public void setOffset(int offset) {
        this.offset = offset;
        // The parent sends from the cached url field, so without this refresh a new offset would
        // not reach the next request.
        this.url = generateFullUrl();
    }

}
