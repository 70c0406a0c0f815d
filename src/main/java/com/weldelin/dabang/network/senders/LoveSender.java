/*
 * POSTs an EmptyEntity for a single room to the love URL and parses a LoveResponse. The room id is
 * final: it is set once at construction and placed in the URL as the room_id resource whenever the
 * URL is generated.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.dabang.network.responses.LoveResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class LoveSender extends VolleyDataSender<EmptyEntity, LoveResponse> {

    /**
     * This field cannot be reassigned, so targeting a different room means creating a new sender.
     */
    public final int roomId;

    public LoveSender(GITApplication application, int requestId, int roomId) {
        super(application, requestId);
        this.roomId = roomId;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getLOVE_URL())
                .addIdResource("room_id", roomId)
                .build();
    }

    @Override
    public Class<LoveResponse> getResponseClass() {
        return LoveResponse.class;
    }
}
