/*
 * Sends a BidSendEntity to the owner-bid endpoint as a POST and reads the reply as a plain
 * StatusResponse. The three overrides supply VolleyDataSender with the response class, the URL and
 * the HTTP method, and the class adds nothing else.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.BidSendEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class BidOwnerSender(
        app: GITApplication,
        reqCode: Int) :
    VolleyDataSender<BidSendEntity, StatusResponse>(app, reqCode) {

    override fun getResponseClass(): Class<StatusResponse> {
        return StatusResponse::class.java
    }

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.SEND_OWNER_BID)
            .build()
    }

    override fun getMethod() = Request.Method.POST
}
