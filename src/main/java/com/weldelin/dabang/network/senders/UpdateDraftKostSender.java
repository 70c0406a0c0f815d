/*
 * Defines a POST call that updates one draft kost. The SaveKostEntity is sent to the update-draft
 * URL with the draft id filled in, and the reply is parsed as SavePropertyResponse. The id is
 * fixed at construction and has no setter, so each draft needs its own sender.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SaveKostEntity;
import com.weldelin.dabang.network.responses.SavePropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class UpdateDraftKostSender extends VolleyDataSender<SaveKostEntity, SavePropertyResponse> {

    /**
     * Set once in the constructor and read by generateFullUrl as the "id" resource of the URL.
     */
    private int draftKostId;

    public UpdateDraftKostSender(GITApplication application, int resource, int draftKostId) {
        super(application, resource);
        this.draftKostId = draftKostId;
    }

    @Override
    public Class<SavePropertyResponse> getResponseClass() {
        return SavePropertyResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getUPDATE_DRAFT_OWNER_KOST())
                .addIdResource("id", draftKostId).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
