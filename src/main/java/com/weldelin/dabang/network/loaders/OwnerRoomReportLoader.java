/*
 * Fetches a report of a given type for one owner room as an OwnerRoomReportResponse. The room id
 * goes in the "id" resource and the type goes in the "type" query parameter.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.OwnerRoomReportResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class OwnerRoomReportLoader extends VolleyDataLoader<OwnerRoomReportResponse> {

    /**
     * Held as text but parsed to an int each time a URL is built, so it must be a valid integer
     * string.
     */
    public final String roomId;
    public final String reportType;
    public final String idParamName = "id";

    public OwnerRoomReportLoader(GITApplication app, int method, String roomId, String reportType) {
        super(app, method);

        this.reportType = reportType;
        this.roomId = roomId;
    }

    @Override
    public int getMethod() {
        // Fixed at 0 independent of the method argument.
        return 0;
    }

    @Override
    public Class<OwnerRoomReportResponse> getResponseClass() {
        return OwnerRoomReportResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // Integer.parseInt runs on every build, so "15" works but "abc", "" or null throw
        // NumberFormatException at this point rather than at construction.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getOWNER_KOST_REPORT())
                .addIdResource(idParamName, Integer.parseInt(roomId))
                .appendUrlQuery("type", reportType)
                .build();
    }

}
