/*
 * Posts a SaveKostEntity to the draft-kost endpoint with SavePropertyResponse as the reply type.
 * It differs from SaveKostSender only in the URL, so the same entity goes to the draft or the
 * submit endpoint depending on which sender is used.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SaveKostEntity;
import com.weldelin.dabang.network.responses.SavePropertyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class DraftKostSender extends VolleyDataSender<SaveKostEntity, SavePropertyResponse> {

    public DraftKostSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<SavePropertyResponse> getResponseClass() {
        return SavePropertyResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // Base URL only, with no ids or query parameters.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getDRAFT_KOST())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
