/*
 * Posts a NotifReadEntity to the notification-read endpoint and reads the reply as StatusResponse.
 * All the variable data sits in the entity, since the URL has no ids or query parameters.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.NotifReadEntity;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.StatusResponse;
import com.weldelin.template.network.senders.VolleyDataSender;

/**
 * Holds no state of its own, so each instance differs only in the application and action code
 * given to the base class.
 */
public class NotifReadSender extends VolleyDataSender<NotifReadEntity, StatusResponse> {

    public NotifReadSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<StatusResponse> getResponseClass() {
        return StatusResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getNOTIF_READ())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
