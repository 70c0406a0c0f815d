/*
 * Fetches vacancy filter data with a GET request to the fixed FILTER_VACANCY endpoint, giving
 * VolleyDataLoader the response class, method and URL it needs.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.FilterVacancyResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class FilterVacancyLoader(app: GITApplication, reqCode: Int) :
    VolleyDataLoader<FilterVacancyResponse>(app, reqCode) {

    override fun getResponseClass(): Class<FilterVacancyResponse> = FilterVacancyResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * No parameters are added, so the offset argument has no effect and every call builds the same
     * URL.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.FILTER_VACANCY)
            .build()
    }

}
