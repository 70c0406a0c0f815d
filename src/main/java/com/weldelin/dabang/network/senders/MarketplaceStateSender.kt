/*
 * Posts an empty body for one marketplace item chosen by id and reads a StatusResponse. The URL is
 * the sold-market path with isSold appended directly, and the id is then added through
 * addIdResource under the key id.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class MarketplaceStateSender(
        app: GITApplication,
        reqCode: Int,
        val id: Int,
        val isSold: String
) : VolleyDataSender<EmptyEntity, StatusResponse>(app, reqCode) {

    override fun getResponseClass() = StatusResponse::class.java

    /**
     * isSold is concatenated with no separator, so it must already be in the exact form the path
     * expects.
     */
    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.SEND_OWNER_SOLD_MARKET + isSold)
                .addIdResource("id", id)
            .build()
    }

    override fun getMethod() = Request.Method.POST
}
