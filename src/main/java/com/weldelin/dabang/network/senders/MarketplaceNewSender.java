/*
 * Posts a MarketSendEntity to the new-marketplace endpoint and expects a MarketplaceNewResponse.
 * It shares its entity type with MarketplaceUpdateSender, which adds a listing id to the URL,
 * while this sender uses the base URL alone.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.MarketSendEntity;
import com.weldelin.dabang.network.responses.MarketplaceNewResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class MarketplaceNewSender extends VolleyDataSender<MarketSendEntity, MarketplaceNewResponse> {

    public MarketplaceNewSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<MarketplaceNewResponse> getResponseClass() {
        return MarketplaceNewResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // Built with GITRequest.UrlBuilder, with no ids or query parameters.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getSEND_NEW_MARKET())
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
