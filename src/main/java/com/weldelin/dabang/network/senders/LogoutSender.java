/*
 * POSTs an EmptyEntity to the logout URL and parses a LogoutResponse. The sender holds no state,
 * so every instance builds the same logout address.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.network.responses.LogoutResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class LogoutSender extends VolleyDataSender<EmptyEntity, LogoutResponse> {
    public LogoutSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // No ids or query values are added; the address is the logout URL constant as it stands.
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getLOGOUT_URL())
                .build();
    }

    @Override
    public Class<LogoutResponse> getResponseClass() {
        return LogoutResponse.class;
    }
}
