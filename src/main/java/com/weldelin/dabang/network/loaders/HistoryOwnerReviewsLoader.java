/*
 * Pages through the review history for one id as a HistoryOwnerReviewsResponse. It reads an id and
 * a page that callers set through setters before each load.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.HistoryOwnerReviewsResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class HistoryOwnerReviewsLoader extends VolleyDataLoader<HistoryOwnerReviewsResponse> {

    /**
     * Stays 0 until setId is called, and the value at build time goes into the "song_id" resource.
     */
    public int id;
    public final String idParamName = "song_id";
    /**
     * Starts at 1, and this field, not the method argument, decides which page is requested.
     */
    public int page = 1;

    public HistoryOwnerReviewsLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<HistoryOwnerReviewsResponse> getResponseClass() {
        return HistoryOwnerReviewsResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page parameter is shadowed by the field. For example, generateFullUrl(3) after
        // setPage(2) sends page=2, so paging must go through setPage.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getKOST_OWNER_REVIEWS())
                .addIdResource(idParamName, id)
                .appendUrlQuery("page", this.page + "")
                .build();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
