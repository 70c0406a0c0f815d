/*
 * Defines a POST call to the owner phone-verification URL that uses EmptyEntity as its request
 * type and parses the reply as VerificationOwnerResponse.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.network.responses.VerificationOwnerResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class VerificationOwnerSender extends VolleyDataSender<EmptyEntity, VerificationOwnerResponse> {
    public VerificationOwnerSender(GITApplication application, int resource) {
        super(application, resource);
    }

    @Override
    public Class<VerificationOwnerResponse> getResponseClass() {
        return VerificationOwnerResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // The URL has no query part. VerificationOwnerCodeSender instead targets the store URL and
        // may add change_phone.
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getOWNER_VERIFICATION_PHONE()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
