/*
 * POSTs a KostEventEntity to the reward kost URL and parses a RewardEventResponse. The sender
 * keeps no state: the method, address and response type are all constants, so its three overrides
 * describe it completely.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.KostEventEntity;
import com.weldelin.dabang.network.responses.RewardEventResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class RewardKostSender extends VolleyDataSender<KostEventEntity, RewardEventResponse> {

    public RewardKostSender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // Nothing is appended to the reward URL constant.
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getSEND_REWARD_KOST())
                .build();
    }

    @Override
    public Class<RewardEventResponse> getResponseClass() {
        return RewardEventResponse.class;
    }
}
