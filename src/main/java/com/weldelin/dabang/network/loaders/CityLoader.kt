/*
 * Builds a GET URL for the area endpoint with one query pair and maps the reply to
 * LocationTypeResponse, the same response type that CampusLoader uses.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.LocationTypeResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class CityLoader(app: GITApplication, reqCode: Int) :
    VolleyDataLoader<LocationTypeResponse>(app, reqCode) {

    @JvmField
    var queryName = ""

    @JvmField
    var queryValue = ""

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<LocationTypeResponse> {
        return LocationTypeResponse::class.java
    }

    /**
     * offset is not used. The URL depends only on queryName and queryValue, so set them through
     * setQueryString before the URL is built.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.AREA)
            .appendUrlQuery(queryName, queryValue)
            .build()
    }

    /**
     * Sets both fields in one call so the name and value of the pair stay matched.
     */
    fun setQueryString(query: String, value: String) {
        this.queryName = query
        this.queryValue = value
    }
}
