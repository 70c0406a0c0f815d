/*
 * Fetches location suggestions for a search text with a GET request through the Volley loader base
 * class, and parses the reply as SendLocationSuggestResponse. Call setCriteria before the URL is
 * built, because reading the lateinit currentCriteria while it is unset throws.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.SendLocationSuggestResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class LocationSuggesstionLoader(app: GITApplication, reqCode: Int) : VolleyDataLoader<SendLocationSuggestResponse>(app, reqCode) {
    lateinit var currentCriteria: String

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<SendLocationSuggestResponse> {
        return SendLocationSuggestResponse::class.java
    }

    /**
     * Sends the query as q=currentCriteria and a fixed v=3.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder().setUrl(ListURLs.GET_SUGGESTION_BY_ELASTIC_SEARCH)
                .appendUrlQuery("q", currentCriteria)
                .appendUrlQuery("v", "3")
                .build()
    }

    /**
     * Trims the text first, so that "  abc  " is sent as q=abc.
     */
    fun setCriteria(criteria: String) {
        currentCriteria = criteria.trim()
    }
}
