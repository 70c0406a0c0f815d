/*
 * Fetches a page of property listings by POSTing a FiltersEntity and parsing a SearchResponse.
 * generateFullUrl chooses one of three URLs from the sender's state: the landing project list when
 * projectId and landingId are both set, the apartment list when propertyType is "apartment", and
 * the stories list otherwise. setLandingApt and setOffset change that state, but only setOffset
 * rebuilds the inherited url field straight away.
 */
package com.weldelin.dabang.network.senders;

import android.util.Log;

import com.android.volley.Request;
import com.weldelin.dabang.entities.FiltersEntity;
import com.weldelin.dabang.network.responses.SearchResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.senders.VolleyDataSender;

public class ListPropertySender extends VolleyDataSender<FiltersEntity, SearchResponse> {

    protected int limit = 20;
    protected int offset = 0;
    protected String propertyType = null;
    /**
     * Zero means no landing project, even when landingId is set.
     */
    public int projectId;
    public String landingId;

    public ListPropertySender(GITApplication application, int requestId) {
        super(application, requestId);
    }

    @Override
    public int getMethod() {
        return Request.Method.POST;
    }

    @Override
    public String generateFullUrl() {
        Log.i("ListPropertySender","generateFullUrl: ID " + projectId + ":" + landingId);
        // Example: projectId 7 with landingId set and offset 40 gives the landing list URL plus
        // "/" and landingId, with project_id resource 7, limit=20 and offset=40.
        if(projectId != 0 && landingId != null) {
            return new GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.Companion.getLANDING_GET_LIST_PROJECT() + "/" + landingId)
                    .addIdResource("project_id", projectId)
                    .appendUrlQuery("limit", "" + limit)
                    .appendUrlQuery("offset", "" + offset).build();
        }
        // A null propertyType, or any value other than "apartment", falls through to the stories
        // list, which also requests thematic badges.
        if(propertyType != null && propertyType.equals("apartment")) {
            return new GITRequestBuilder.UrlBuilder()
                    .setUrl(ListURLs.Companion.getAPARTMENT())
                    .appendUrlQuery("limit", "" + limit)
                    .appendUrlQuery("offset", "" + offset).build();
        }
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getSTORIES_LIST())
                .appendUrlQuery("limit", "" + limit)
                .appendUrlQuery("offset", "" + offset)
                .appendUrlQuery("with_thematic_badge", "true").build();
    }

    @Override
    public Class<SearchResponse> getResponseClass() {
        return SearchResponse.class;
    }

    public void setOffset(int offset, String propertyType) {
        this.offset = offset;
        this.propertyType = propertyType;
        // Rebuilt at once because offset and propertyType reach the request only through
        // generateFullUrl.
        url = generateFullUrl();
    }

    /**
     * Stores the landing values without rebuilding url; a later setOffset call regenerates the URL
     * with them.
     */
    public void setLandingApt(int projectId, String climaskApartment) {
        this.projectId = projectId;
        this.landingId = climaskApartment;
    }
}
