/*
 * Pages through the call history for one room as a HistoryOwnerCallResponse. Callers set the room
 * id and page through setters before each load, and the URL builder reads these mutable fields.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.HistoryOwnerCallResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class HistoryOwnerCallLoader extends VolleyDataLoader<HistoryOwnerCallResponse> {

    /**
     * Stays 0 until setRoomId is called, and the URL uses whatever value is set when it is built.
     */
    public int roomId;
    /**
     * The resource key under which roomId is placed in the URL.
     */
    public final String idParamName = "song_id";
    /**
     * Starts at 1 and is the value the "page" query carries.
     */
    public int page = 1;

    public HistoryOwnerCallLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<HistoryOwnerCallResponse> getResponseClass() {
        return HistoryOwnerCallResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The field shadows the page parameter, so this.page is sent. For example,
        // generateFullUrl(5) with no earlier setPage still sends page=1, so moving pages requires
        // setPage.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getKOST_OWNER_CALL())
                .addIdResource(idParamName, roomId)
                .appendUrlQuery("page", this.page + "")
                .build();
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
