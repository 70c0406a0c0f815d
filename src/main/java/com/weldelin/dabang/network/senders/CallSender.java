/*
 * POSTs a CallEntity for one chat room and parses a CallResponse, with the same structure as
 * CallReplySender. The room id is final. The market flag decides, when the URL is built, whether
 * the market call URL or the regular call URL is used.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.feature.chat.models.CallEntity;
import com.weldelin.dabang.feature.chat.networks.responses.CallResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class CallSender extends VolleyDataSender<CallEntity, CallResponse> {

    public final int roomId;

    /**
     * False by default, so a sender left unchanged targets the regular call URL; set it before the
     * URL is generated.
     */
    public boolean market;

    public CallSender(GITApplication application, int requestId, int roomId) {
        super(application, requestId);
        this.roomId = roomId;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // Example: roomId 12 with market true gives the market call URL with room_id resource 12.
        if(market) {
            return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getMARKET_CALL_URL())
                    .addIdResource("room_id", roomId)
                    .build();
        } else {
            return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getCALL_URL())
                    .addIdResource("room_id", roomId)
                    .build();
        }
    }

    @Override
    public Class<CallResponse> getResponseClass() {
        return CallResponse.class;
    }

    public void setMarket(boolean market) {
        this.market = market;
    }
}
