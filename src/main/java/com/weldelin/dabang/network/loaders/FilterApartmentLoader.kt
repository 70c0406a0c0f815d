/*
 * Volley loader that fetches apartment filter data with a GET request and parses the body into
 * FilterApartmentResponse. The URL is the FILTER_APARTMENT endpoint with the query v=1 appended;
 * the offset argument is ignored, so every load requests the same URL.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.FilterApartmentResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequest
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class FilterApartmentLoader(app: GITApplication, reqCode: Int) : VolleyDataLoader<FilterApartmentResponse>(app, reqCode) {

    companion object {
        const val KEY_CODE_NAME = "v"
        const val KEY_CODE_VALUE = 1
    }

    override fun generateFullUrl(offset: Int): String {
        val builder = GITRequest.UrlBuilder()
                .setUrl(ListURLs.FILTER_APARTMENT)
                .appendUrlQuery(KEY_CODE_NAME, "$KEY_CODE_VALUE")
        return builder.build()
    }

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<FilterApartmentResponse> {
        return FilterApartmentResponse::class.java
    }

}
