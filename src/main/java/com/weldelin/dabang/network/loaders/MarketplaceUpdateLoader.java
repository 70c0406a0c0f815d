/*
 * Fetches the editable data of one marketplace item by GET and parses the reply as a
 * MarketUpdateResponse. The id given at construction is placed into the edit-market URL.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.MarketUpdateResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class MarketplaceUpdateLoader extends VolleyDataLoader<MarketUpdateResponse> {

    /**
     * Fixed for the loader's lifetime and read by each generated URL.
     */
    private int marketId;


    public MarketplaceUpdateLoader(GITApplication mBaseApplication, int vLoadingType, int marketId) {
        super(mBaseApplication, vLoadingType);

        this.marketId = marketId;
    }

    @Override public Class<MarketUpdateResponse> getResponseClass() {
        return MarketUpdateResponse.class;
    }

    @Override public String generateFullUrl(int vLoadingType) {
        // Only the stored id shapes the URL, so the loading type passed in is ignored.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getLOAD_EDIT_MARKET())
                .addIdResource("id", marketId )
                .build();
    }

    // Volley GET
    @Override public int getMethod() {
        return 0;
    }
}
