/*
 * Sends a location suggestion to the server with a POST request through the Volley sender base
 * class. The payload type is SuggestionLocationEntity, and the reply is parsed only as a plain
 * StatusResponse.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class SuggestionLocationSender(app: GITApplication, reqCode: Int) : VolleyDataSender<SuggestionLocationEntity, StatusResponse>(app, reqCode) {

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun getResponseClass(): Class<StatusResponse> {
        return StatusResponse::class.java
    }

    /**
     * Builds the fixed SEND_LOCATION_SUGGESTION endpoint with no query parameters.
     */
    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder().setUrl(ListURLs.SEND_LOCATION_SUGGESTION)
                .build()
    }

}
