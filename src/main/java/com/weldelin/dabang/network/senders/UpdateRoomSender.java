/*
 * Defines a PUT call that sends an UpdateRoomEntity to the owner kost update URL for one room and
 * parses the reply as UpdateAvailablePriceResponse. The room id is given at construction and
 * placed into the URL as the room_id resource.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.UpdateRoomEntity;
import com.weldelin.dabang.network.responses.UpdateAvailablePriceResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class UpdateRoomSender extends VolleyDataSender<UpdateRoomEntity, UpdateAvailablePriceResponse> {

    /**
     * There is no setter, so each room needs its own sender instance.
     */
    private int roomId;

    public UpdateRoomSender(GITApplication application, int resource, int roomId) {
        super(application, resource);
        this.roomId = roomId;
    }

    @Override
    public Class<UpdateAvailablePriceResponse> getResponseClass() {
        return UpdateAvailablePriceResponse.class;
    }

    @Override
    public String generateFullUrl() {
        return new GITRequest.UrlBuilder().setUrl(ListURLs.Companion.getONWER_UPDATE_KOST())
                .addIdResource("room_id", roomId).build();
    }

    @Override
    public int getMethod() {
        // This sender uses PUT, while the other senders in this package use POST.
        return Request.Method.PUT;
    }
}
