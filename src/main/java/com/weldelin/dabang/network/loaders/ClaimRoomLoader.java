/*
 * Builds the owner claim-kost request for a single room, putting the room id from the constructor
 * in the "id" resource and parsing the reply as a ClaimRoomResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.ClaimRoomResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class ClaimRoomLoader extends VolleyDataLoader<ClaimRoomResponse> {

    /**
     * Final, so each room to be claimed needs its own loader.
     */
    public final int roomId;

    public ClaimRoomLoader(GITApplication app, int method, int roomId) {
        super(app, method);
        this.roomId = roomId;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<ClaimRoomResponse> getResponseClass() {
        return ClaimRoomResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page argument is ignored, so the URL depends only on roomId.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_CLAIM_KOST())
                .addIdResource("id", roomId)
                .build();
    }
}
