/*
 * Posts a MarketSendEntity to the marketplace-update endpoint for one listing and reads the reply
 * as MarketplaceUpdateResponse. The listing id is stored at construction and added to the URL.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.MarketSendEntity;
import com.weldelin.dabang.network.responses.MarketplaceUpdateResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class MarketplaceUpdateSender extends VolleyDataSender<MarketSendEntity, MarketplaceUpdateResponse> {

    /**
     * Fixed for the life of the instance, so updating another listing needs a new sender.
     */
    private int marketplaceId;

    public MarketplaceUpdateSender(GITApplication gitApplication, int actionCode, int marketplaceId) {
        super(gitApplication, actionCode);
        this.marketplaceId = marketplaceId;
    }

    @Override
    public Class<MarketplaceUpdateResponse> getResponseClass() {
        return MarketplaceUpdateResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // The id goes to addIdResource under the key id, so a marketplaceId of 55 is passed as
        // ("id", 55).
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getSEND_UPDATE_MARKET())
                .addIdResource("id", marketplaceId)
                .build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
