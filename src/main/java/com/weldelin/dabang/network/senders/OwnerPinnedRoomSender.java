/*
 * Posts an OwnerPinnedRoomEntity to the owner pinned-room endpoint and reads the reply as
 * OwnerPinnedRoomResponse. The URL is built in one chained GITRequest.UrlBuilder expression and
 * carries no ids or query parameters.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.OwnerPinnedRoomEntity;
import com.weldelin.dabang.network.responses.OwnerPinnedRoomResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

/**
 * Has no fields, so each instance differs only in the application and action code given to the
 * base class.
 */
public class OwnerPinnedRoomSender extends VolleyDataSender<OwnerPinnedRoomEntity, OwnerPinnedRoomResponse> {

    public OwnerPinnedRoomSender(GITApplication gitApplication, int actionCode) {
        super(gitApplication, actionCode);
    }

    @Override
    public Class<OwnerPinnedRoomResponse> getResponseClass() {
        return OwnerPinnedRoomResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getOWNER_PINNED_ROOM()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }
}
