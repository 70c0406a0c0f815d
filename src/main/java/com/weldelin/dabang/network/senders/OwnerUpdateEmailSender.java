/*
 * Posts an OwnerEmailEntity to the owner update-email endpoint and reads the reply as
 * OwnerUpdateEmailResponse. It keeps no state, and its URL is the fixed base address built with
 * GITRequest.UrlBuilder.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.OwnerEmailEntity;
import com.weldelin.dabang.network.responses.OwnerUpdateEmailResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class OwnerUpdateEmailSender extends VolleyDataSender<OwnerEmailEntity, OwnerUpdateEmailResponse> {

    public OwnerUpdateEmailSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    /**
     * The return type ties this class token to the second type argument, so changing one without
     * the other does not compile.
     */
    @Override
    public Class<OwnerUpdateEmailResponse> getResponseClass() {
        return OwnerUpdateEmailResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_UPDATE_EMAIL())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
