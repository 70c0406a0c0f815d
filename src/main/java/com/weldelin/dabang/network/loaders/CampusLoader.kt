/*
 * Builds the GET URL for a location list that decodes into LocationTypeResponse. It picks the
 * campus, area or MRT endpoint from keyLocationLoader and appends one query pair. Set
 * keyLocationLoader and call setQueryString first, because generateFullUrl reads both only when it
 * runs.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.LocationTypeResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequest
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class CampusLoader(app: GITApplication, reqCode: Int) : VolleyDataLoader<LocationTypeResponse>(
    app, reqCode
) {
    @JvmField
    var queryName = ""

    @JvmField
    var queryValue = ""

    /**
     * Selects the endpoint by exact string match against the companion keys. The empty default
     * matches neither campus nor area, so it selects MRT.
     */
    var keyLocationLoader = ""
    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<LocationTypeResponse> {
        return LocationTypeResponse::class.java
    }

    /**
     * offset is not used, so every page gets the same URL. Example: with KEY_AREA_LOCATION_LOADER
     * and setQueryString("q", "x"), the URL is ListURLs.AREA with the pair q, x added by
     * appendUrlQuery.
     */
    override fun generateFullUrl(offset: Int): String {
        if (keyLocationLoader == KEY_CAMPUS_LOCATION_LOADER) {
            return GITRequest.UrlBuilder()
                .setUrl(ListURLs.CAMPUS)
                .appendUrlQuery(queryName, queryValue)
                .build()
        } else if (keyLocationLoader == KEY_AREA_LOCATION_LOADER) {
            return GITRequest.UrlBuilder()
                .setUrl(ListURLs.AREA)
                .appendUrlQuery(queryName, queryValue)
                .build()
        }
        // Fallback for every other key, including KEY_MRT_LOCATION_LOADER.
        return GITRequest.UrlBuilder()
            .setUrl(ListURLs.MRT)
            .appendUrlQuery(queryName, queryValue)
            .build()
    }

    /**
     * Sets both query fields together. If this is never called, the empty-string defaults go to
     * appendUrlQuery unchanged.
     */
    fun setQueryString(query: String, value: String) {
        this.queryName = query
        this.queryValue = value
    }

    companion object {
        const val KEY_CAMPUS_LOCATION_LOADER = "key_campus_location_loader"
        const val KEY_AREA_LOCATION_LOADER = "key_area_location_loader"
        const val KEY_MRT_LOCATION_LOADER = "key_mrt_location_loader"
    }
}
