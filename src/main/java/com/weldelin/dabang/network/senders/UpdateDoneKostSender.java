/*
 * POSTs a SaveKostEntity to the owner kost update URL for one kost and expects a
 * SavePropertyResponse. It shares its body and response types with DoneKostSender, but it carries
 * the kost id and adds it to the URL as the id resource.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SaveKostEntity;
import com.weldelin.dabang.network.responses.SavePropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class UpdateDoneKostSender extends VolleyDataSender<SaveKostEntity, SavePropertyResponse> {

    /**
     * Fixed at construction; for kostId 42 the URL is the update URL with id resource 42.
     */
    public final int kostId;

    public UpdateDoneKostSender(GITApplication application, int requestId, int kostId) {
        super(application, requestId);
        this.kostId = kostId;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getNEW_UPDATE_OWNER_KOST())
                .addIdResource("id", kostId)
                .build();
    }

    @Override
    public Class<SavePropertyResponse> getResponseClass() {
        return SavePropertyResponse.class;
    }
}
