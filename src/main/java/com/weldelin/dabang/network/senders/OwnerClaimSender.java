/*
 * POSTs a ClaimEntity to the owner claim URL and parses an OwnerClaimResponse. It has no fields of
 * its own, so each instance sends to the same address and differs only in the arguments passed to
 * the base constructor.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.ClaimEntity;
import com.weldelin.dabang.network.responses.OwnerClaimResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class OwnerClaimSender extends VolleyDataSender<ClaimEntity, OwnerClaimResponse> {

    public OwnerClaimSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public String generateFullUrl() {
        // The URL constant is used as it stands.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_CLAIM()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public Class<OwnerClaimResponse> getResponseClass() {
        return OwnerClaimResponse.class;
    }
}
