/*
 * Sends an AuthRegisterEntity to the register endpoint as a POST and names AuthRegisterResponse as
 * the reply type. VolleyDataSender receives these three settings through the overrides below, and
 * the constructor only forwards the application and action code.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.AuthRegisterEntity;
import com.weldelin.dabang.network.responses.AuthRegisterResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class AuthRegisterSender extends VolleyDataSender<AuthRegisterEntity, AuthRegisterResponse> {

    public AuthRegisterSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<AuthRegisterResponse> getResponseClass() {
        return AuthRegisterResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // The URL is the register URL from ListURLs with no ids or query parameters, so every
        // instance targets the same address.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getREGISTER_URL())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
