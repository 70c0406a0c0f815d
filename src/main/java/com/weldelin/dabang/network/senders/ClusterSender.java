/*
 * POSTs a FiltersEntity to the cluster map URL and reads a ClusterResponse. MarketClusterSender
 * has the same shape with a different URL, so both produce the same response type.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.FiltersEntity;
import com.weldelin.dabang.network.responses.ClusterResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class ClusterSender extends VolleyDataSender<FiltersEntity, ClusterResponse> {

    public ClusterSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // The URL is the constant alone and does not depend on the filters being posted.
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getCLUSTER_MAP()).build();
    }

    @Override
    public Class<ClusterResponse> getResponseClass() {
        return ClusterResponse.class;
    }
}
