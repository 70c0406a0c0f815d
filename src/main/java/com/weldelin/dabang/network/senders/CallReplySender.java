/*
 * POSTs a CallReplyEntity for one chat room and parses a CallReplyResponse. The room id is fixed
 * at construction. The market flag picks between the market call-reply URL and the regular one
 * each time generateFullUrl runs, so the flag must be set before the URL is built.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.feature.chat.models.CallReplyEntity;
import com.weldelin.dabang.feature.chat.networks.responses.CallReplyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class CallReplySender extends VolleyDataSender<CallReplyEntity, CallReplyResponse> {


    public final int roomId;

    /**
     * Defaults to false, which selects the regular call-reply URL; both setMarket and a direct
     * write change it.
     */
    public boolean market;

    public CallReplySender(GITApplication application, int requestId, int roomId) {
        super(application, requestId);
        this.roomId = roomId;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // Both branches add the same room_id resource, and only the base URL differs.
        if(market) {
            return new GITRequest.UrlBuilder()
                    .setUrl(ListURLs.Companion.getMARKET_CALL_REPLY_URL())
                    .addIdResource("room_id", roomId)
                    .build();
        } else {
            return new GITRequest.UrlBuilder()
                    .setUrl(ListURLs.Companion.getCALL_REPLY_URL())
                    .addIdResource("room_id", roomId)
                    .build();
        }
    }

    @Override
    public Class<CallReplyResponse> getResponseClass() {
        return CallReplyResponse.class;
    }

    public void setMarket(boolean market) {
        this.market = market;
    }
}
