/*
 * POSTs a SaveKostEntity to the save-event-kost URL and expects a SavePropertyResponse.
 * StoriesInputSender uses the same entity, URL, method and response class, so for the same entity
 * the two senders send identical requests.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SaveKostEntity;
import com.weldelin.dabang.network.responses.SavePropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class DoneKostSender extends VolleyDataSender<SaveKostEntity, SavePropertyResponse> {

    public DoneKostSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // No id resource is added here, unlike UpdateDoneKostSender, which appends the kost id.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getSAVE_EVENT_KOST()).build();
    }

    @Override
    public Class<SavePropertyResponse> getResponseClass() {
        return SavePropertyResponse.class;
    }
}
