/*
 * Describes a parameterless GET to the GET_REPORT_TYPE endpoint whose reply maps to
 * ReportTypesResponse, by overriding the VolleyDataLoader URL, method and response-class methods.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.ReportTypesResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class TagReportLoader extends VolleyDataLoader<ReportTypesResponse> {

    public TagReportLoader(GITApplication app, int requestType) {
        super(app, requestType);
    }

    @Override
    public String generateFullUrl(int requestType) {
        // The address is the GET_REPORT_TYPE constant with nothing appended, so every requestType
        // produces the same URL.
        return new GITRequestBuilder.UrlBuilder().setUrl(ListURLs.Companion.getGET_REPORT_TYPE()).build();
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }

    @Override
    public Class<ReportTypesResponse> getResponseClass() {
        return ReportTypesResponse.class;
    }
}
