/*
 * Loads pages of reviews tied to a token as a ReplyTokenReviewResponse. The request carries the
 * token and the page number held in a field.
 */
package com.weldelin.dabang.network.loaders;

import com.weldelin.dabang.network.responses.ReplyTokenReviewResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class ReplyReviewLoader extends VolleyDataLoader<ReplyTokenReviewResponse> {

    /**
     * Fixed at construction and sent as the "token" query parameter on every request.
     */
    public final String token;
    /**
     * Starts at 1, and setPage and getPage let callers step through pages on the same loader.
     */
    public int page = 1;

    public ReplyReviewLoader(GITApplication app, int method, String token) {
        super(app, method);

        this.token = token;
    }

    @Override
    public int getMethod() {
        return 0;
    }

    @Override
    public Class<ReplyTokenReviewResponse> getResponseClass() {
        return ReplyTokenReviewResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page parameter is ignored and this.page is sent. For example, setPage(3) makes every
        // later build send page=3 until it is changed.
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.Companion.getGET_REPLY_REVIEW())
                .appendUrlQuery("token", token)
                .appendUrlQuery("page", "" + this.page)
                .build();
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
