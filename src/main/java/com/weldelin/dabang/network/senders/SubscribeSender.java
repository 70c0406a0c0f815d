/*
 * Defines a POST call that sends a SubscribeEntity to the subscribe URL and parses the reply as
 * SubscribeResponse. The three overrides give the base VolleyDataSender its response class,
 * address and HTTP method.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SubscribeEntity;
import com.weldelin.dabang.network.responses.SubscribeResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class SubscribeSender extends VolleyDataSender<SubscribeEntity, SubscribeResponse> {
    public SubscribeSender(GITApplication application, int resource) {
        super(application, resource);
    }

    @Override
    public Class<SubscribeResponse> getResponseClass() {
        return SubscribeResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // No query or id is appended, so the address is the same for every instance.
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getSUBSCRIBE_URL()).build();
    }

    @Override
    public int getMethod() { return Request.Method.POST; }
}
