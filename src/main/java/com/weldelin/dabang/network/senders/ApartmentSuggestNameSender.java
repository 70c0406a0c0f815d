/*
 * POSTs an ApartmentNameEntity to the apartment name suggestion URL and maps the reply to
 * ApartmentNameSuggestResponse. It has no state of its own, and the URL takes no id or query
 * values, so every instance builds the same address.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.ApartmentNameEntity;
import com.weldelin.dabang.network.responses.ApartmentNameSuggestResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class ApartmentSuggestNameSender extends VolleyDataSender<ApartmentNameEntity, ApartmentNameSuggestResponse> {

    public ApartmentSuggestNameSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // Nothing is appended to the base URL constant.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getAPARTMENT_NAME_SUGGEST()).build();
    }

    @Override
    public Class<ApartmentNameSuggestResponse> getResponseClass() {
        return ApartmentNameSuggestResponse.class;
    }
}
