/*
 * Defines a POST call that sends a StopReasonPremiumEntity to the stop-reason-premium URL and
 * reads the reply as a generic StatusResponse. The URL has no query or id part, so every instance
 * targets the same address.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.StopReasonPremiumEntity;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.StatusResponse;
import com.weldelin.template.network.senders.VolleyDataSender;

public class StopReasonPremiumSender extends VolleyDataSender<StopReasonPremiumEntity, StatusResponse> {
    public StopReasonPremiumSender(GITApplication application, int resource) {
        super(application, resource);
    }

    @Override
    public Class<StatusResponse> getResponseClass() {
        return StatusResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getSTOP_REASON_PREMIUM()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
