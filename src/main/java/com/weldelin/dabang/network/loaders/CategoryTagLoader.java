/*
 * Requests the category tag list with the categorized flag set to true, at HIGH Volley priority,
 * and parses the reply as a CategoryTagResponse.
 */
package com.weldelin.dabang.network.loaders;

import com.android.volley.Request;
import com.weldelin.dabang.network.responses.CategoryTagResponse;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequest;
import com.weldelin.template.network.ListURLs;
import com.weldelin.template.network.loaders.VolleyDataLoader;

public class CategoryTagLoader extends VolleyDataLoader<CategoryTagResponse> {

    public CategoryTagLoader(GITApplication app, int method) {
        super(app, method);
    }

    @Override
    public int getMethod() {
        // Returns 0 regardless of the constructor's method argument.
        return 0;
    }

    @Override
    public Class<CategoryTagResponse> getResponseClass() {
        return CategoryTagResponse.class;
    }

    @Override
    public String generateFullUrl(int page) {
        // The page argument is ignored, so the query is categorized=true on every call.
        return new GITRequest.UrlBuilder()
                .setUrl(ListURLs.Companion.getCATEGORY_TAG())
                .appendUrlQuery("categorized", "true")
                .build();
    }

    /**
     * HIGH lets Volley's request queue dispatch this request ahead of waiting requests with lower
     * priority.
     */
    @Override
    public Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }
}
