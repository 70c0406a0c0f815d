/*
 * Describes a GET request that loads one kost for owner editing. The kost is fixed by the kostId
 * given at construction, and the reply maps to LoadOwnerRoomResponse through the overridden
 * VolleyDataLoader URL, method and response-class methods.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.LoadOwnerRoomResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class RoomsOwnerLoader extends VolleyDataLoader<LoadOwnerRoomResponse> {
    public final int kostId;

    public RoomsOwnerLoader(GITApplication app, int requestType, int kostId) {
        super(app, requestType);

        this.kostId = kostId;
    }

    @Override
    public String generateFullUrl(int requestType) {
        // The id is concatenated straight onto the OWNER_EDIT_KOST string with no separator or
        // encoding, so kostId 42 yields that base followed by the characters 42.
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getOWNER_EDIT_KOST() + this.kostId).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<LoadOwnerRoomResponse> getResponseClass() {
        return LoadOwnerRoomResponse.class;
    }
}
