/*
 * Activates or deactivates one marketplace listing with an EmptyEntity-typed POST and reads a
 * StatusResponse. The listing id and action code are stored at construction, and generateFullUrl
 * picks the endpoint from the action code and adds the id.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.core.dabang.entities.EmptyEntity;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.responses.StatusResponse;
import com.weldelin.template.network.senders.VolleyDataSender;

public class ReactiveMarketplaceSender extends VolleyDataSender<EmptyEntity, StatusResponse> {

    private int marketplaceId;
    /**
     * A private copy of the constructor's action code, kept so that generateFullUrl can read it.
     */
    private int actionCode;

    public ReactiveMarketplaceSender(GITApplication gitApplication, int actionCode, int marketplaceId) {
        super(gitApplication, actionCode);
        this.marketplaceId = marketplaceId;
        this.actionCode = actionCode;
    }

    @Override
    public Class<StatusResponse> getResponseClass() {
        return StatusResponse.class;
    }

    @Override
    public String generateFullUrl() {
        // Action code 146 deactivates the listing; any other code activates it
        if (actionCode == 146) {
            // Both branches add the id the same way. With marketplaceId 9 and action code 146, the
            // deactivate URL receives ("id", 9); any other code sends ("id", 9) to the activate
            // URL.
            return new GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.Companion.getMARKETPLACE_DEACTIVATE())
                    .addIdResource("id", marketplaceId)
                    .build();
        } else {
            return new GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.Companion.getMARKETPLACE_ACTIVATE())
                    .addIdResource("id", marketplaceId)
                    .build();
        }
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

}
