/*
 * Reports a room by POSTing a SendReportEntity to the report URL and parsing a RoomReportResponse.
 * The room being reported is fixed when the sender is built and is inserted into the URL as the
 * room_id resource.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.dabang.entities.SendReportEntity;
import com.weldelin.dabang.network.responses.RoomReportResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class RoomReportSender extends VolleyDataSender<SendReportEntity, RoomReportResponse> {

    /**
     * Final, so each report needs a sender constructed for its room.
     */
    public final int roomId;

    public RoomReportSender(GITApplication application, int requestId, int roomId) {
        super(application, requestId);
        this.roomId = roomId;
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        // Example: roomId 12 gives the report type URL with room_id resource 12.
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getSEND_REPORT_TYPE())
                .addIdResource("room_id", roomId)
                .build();
    }

    @Override
    public Class<RoomReportResponse> getResponseClass() {
        return RoomReportResponse.class;
    }
}
