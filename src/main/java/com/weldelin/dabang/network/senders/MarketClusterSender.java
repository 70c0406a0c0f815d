/*
 * Same structure as ClusterSender: it POSTs a FiltersEntity and reads a ClusterResponse, but
 * targets the market cluster URL instead of the cluster map URL.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.FiltersEntity;
import com.weldelin.dabang.network.responses.ClusterResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class MarketClusterSender extends VolleyDataSender<FiltersEntity, ClusterResponse> {

    public MarketClusterSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // Fixed address with nothing appended, so the URL never depends on the filters being
        // posted.
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getSEND_MARKET_CLUSTER()).build();
    }

    @Override
    public Class<ClusterResponse> getResponseClass() {
        return ClusterResponse.class;
    }
}
