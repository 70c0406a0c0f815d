/*
 * Posts an OwnerEntity to the owner set-password endpoint and expects a StatusResponse. The class
 * keeps no fields, and its three overrides give VolleyDataSender a fixed reply type, a fixed URL
 * and POST.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.OwnerEntity;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.StatusResponse;
import com.weldelin.template.network.senders.VolleyDataSender;

public class OwnerPasswordSender extends VolleyDataSender<OwnerEntity, StatusResponse> {

    public OwnerPasswordSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<StatusResponse> getResponseClass() {
        return StatusResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // The URL has no ids or query parameters.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_SET_PASSWORD())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
