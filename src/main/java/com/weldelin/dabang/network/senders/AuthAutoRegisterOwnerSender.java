/*
 * POSTs an OwnerAuthEntity to the owner auto-registration URL and expects an
 * OwnerRegisterResponse. The three overrides give the HTTP method, the address and the response
 * class. None of them depend on instance state, so the request has the same shape on every call.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.OwnerAuthEntity;
import com.weldelin.dabang.network.responses.OwnerRegisterResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class AuthAutoRegisterOwnerSender extends VolleyDataSender<OwnerAuthEntity, OwnerRegisterResponse> {

    public AuthAutoRegisterOwnerSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public String generateFullUrl() {
        // Plain URL with no id resource or query parameters.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getAUTH_AUTO_REG_OWNER()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public Class<OwnerRegisterResponse> getResponseClass() {
        return OwnerRegisterResponse.class;
    }
}
