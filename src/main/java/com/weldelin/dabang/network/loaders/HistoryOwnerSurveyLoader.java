/*
 * Pages through the survey history for one room as a HistoryOwnerSurveyResponse. Setters set the
 * room id and page, and both are read when the URL is built.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.HistoryOwnerSurveyResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class HistoryOwnerSurveyLoader extends VolleyDataLoader<HistoryOwnerSurveyResponse> {

    /**
     * Stays 0 until setRoomId is called, and the value at build time is what goes into the URL.
     */
    public int roomId;
    public final String idParamName = "song_id";
    /**
     * Starts at 1 and is the only source of the "page" query value.
     */
    public int page = 1;

    public HistoryOwnerSurveyLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<HistoryOwnerSurveyResponse> getResponseClass() {
        return HistoryOwnerSurveyResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The method's page argument is ignored in favour of this.page. For example, with roomId
        // 12 and no setPage call, any call fills "song_id" with 12 and sends page=1.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getKOST_OWNER_SURVEY())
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
