/*
 * Posts a `SuggestionCriteriaEntity` to the location-criteria endpoint. The URL is fixed, with no
 * query or id parts, and the reply is parsed as the generic `StatusResponse`.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.SuggestionCriteriaEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class SuggestionCriteriaSender : VolleyDataSender<SuggestionCriteriaEntity, StatusResponse> {
    /**
     * `app` may be null here and is passed to the superclass unchanged.
     */
    constructor(app: GITApplication?, reqCode: Int) : super(app, reqCode)

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.SEND_LOCATION_CRITERIA)
                .build()
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun getResponseClass(): Class<StatusResponse> {
        return StatusResponse::class.java
    }
}
