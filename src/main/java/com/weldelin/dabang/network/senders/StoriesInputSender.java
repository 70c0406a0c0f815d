/*
 * POSTs a SaveKostEntity to the save-event-kost URL and expects a SavePropertyResponse, matching
 * DoneKostSender in method, address, body type and response type. It has no fields, so requests
 * differ only in the entity sent and the constructor arguments.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SaveKostEntity;
import com.weldelin.dabang.network.responses.SavePropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class StoriesInputSender extends VolleyDataSender<SaveKostEntity, SavePropertyResponse> {

    public StoriesInputSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // The URL takes no id, so every save uses the same address.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getSAVE_EVENT_KOST()).build();
    }

    @Override
    public Class<SavePropertyResponse> getResponseClass() {
        return SavePropertyResponse.class;
    }
}
