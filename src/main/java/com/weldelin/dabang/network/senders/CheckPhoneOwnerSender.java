/*
 * POSTs a CheckPhoneOwnerEntity to the owner phone-check URL and parses the reply as
 * CheckPhoneOwnerResponse. It holds no state, so the method, the address and the response class
 * are the same for every instance.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.CheckPhoneOwnerEntity;
import com.weldelin.dabang.network.responses.CheckPhoneOwnerResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class CheckPhoneOwnerSender extends VolleyDataSender<CheckPhoneOwnerEntity, CheckPhoneOwnerResponse> {

    public CheckPhoneOwnerSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public String generateFullUrl() {
        // No id or query values are appended, so the address never changes between requests.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getCHECK_PHONE_OWNER()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public Class<CheckPhoneOwnerResponse> getResponseClass() {
        return CheckPhoneOwnerResponse.class;
    }
}
