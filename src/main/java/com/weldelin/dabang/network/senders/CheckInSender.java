/*
 * Posts a CheckInEntity to the check-in URL and reads the reply as StatusResponse. The URL is
 * built with GITRequest.UrlBuilder rather than GITRequestBuilder.UrlBuilder and carries no ids or
 * query parameters.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.CheckInEntity;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.StatusResponse;
import com.weldelin.template.network.senders.VolleyDataSender;

public class CheckInSender extends VolleyDataSender<CheckInEntity, StatusResponse> {

    public CheckInSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    /**
     * StatusResponse is also the reply type of NotifReadSender, OwnerPasswordSender and others
     * here.
     */
    @Override
    public Class<StatusResponse> getResponseClass() {
        return StatusResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getSEND_CHECK_IN())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }


}
