/*
 * Requests slider data as a GET decoded into SliderResponse, from GET_SLIDER followed by a
 * sub-path the caller gives.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.SliderResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class SliderLoader(
    app: GITApplication,
    reqCode: Int,
    private val endpoint: String
) : VolleyDataLoader<SliderResponse>(app, reqCode) {

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<SliderResponse> {
        return SliderResponse::class.java
    }

    /**
     * endpoint is joined after a slash, with no query. Example: endpoint "home" gives
     * GET_SLIDER/home. offset is not used.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.GET_SLIDER + "/" + endpoint)
            .build()
    }
}
