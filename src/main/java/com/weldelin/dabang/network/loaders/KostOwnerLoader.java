/*
 * Pages through the owner's kost list and can put one chosen room first. When a room id is set,
 * page 0 fetches only that room and later pages shift down by one, so the regular list still
 * starts at offset 0.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.OwnerKostResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class KostOwnerLoader extends VolleyDataLoader<OwnerKostResponse> {

    /**
     * An empty string means no room is put first, and generateFullUrl treats null the same way.
     */
    public String roomId = "";

    public KostOwnerLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<OwnerKostResponse> getResponseClass() {
        return OwnerKostResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // Taken only for page 0 with a non-empty room id. For example, roomId "42" gives limit 1,
        // offset 0 and room_id 42.
        if (roomId != null && !roomId.isEmpty() && page == 0) {
            return new GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.Companion.getOWNER_DATA_KOST())
                    .appendUrlQuery("limit", "1")
                    .appendUrlQuery("offset", page + "")
                    .appendUrlQuery("room_id", roomId + "")
                    .build();
        } else {
            // With a room id set, page 1 maps to offset 0 and page 3 to offset 2, with limit 9.
            // Without one, page 3 stays offset 3.
            int currentPage = page;
            if (roomId != null && !roomId.isEmpty() && page > 0) {
                currentPage--;
            }

            return new GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.Companion.getOWNER_DATA_KOST())
                    .appendUrlQuery("limit", "9")
                    .appendUrlQuery("offset", currentPage + "")
                    .build();
        }
    }

    /**
     * Takes effect on the next URL build, and passing null or "" returns the loader to plain
     * nine-item paging.
     */
    public void setRoomID(String roomId) {
        this.roomId = roomId;
    }
}
