/*
 * Loads the owner's detail data for one property as an OwnerDataKostResponse. A flag fixed at
 * construction chooses between the kost detail URL and the apartment detail URL.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.OwnerDataKostResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class DataKostOwnerLoader extends VolleyDataLoader<OwnerDataKostResponse> {

    public final int roomId;
    /**
     * True selects the kost detail URL and false the apartment detail URL. Both branches put
     * roomId in the same "room_id" resource.
     */
    public final boolean isKost;

    public DataKostOwnerLoader(GITApplication app, int method, int roomId, boolean isKost) {
        super(app, method);

        this.roomId = roomId;
        this.isKost = isKost;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<OwnerDataKostResponse> getResponseClass() {
        return OwnerDataKostResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // Only the base URL differs between the branches, and page is unused. For example, roomId
        // 7 with isKost false fills room_id with 7 in the apartment detail URL.
        if (isKost) {
            return new GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.Companion.getOWNER_DATA_KOST_DETAIL())
                    .addIdResource("room_id", roomId)
                    .build();
        } else {
            return new GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.Companion.getOWNER_DATA_APARTMENT_DETAIL())
                    .addIdResource("room_id", roomId)
                    .build();
        }
    }
}
