/*
 * Sends a POST to the market list endpoint and pages results by putting `limit` and `offset` query
 * values in the URL. The page size is fixed at 20, and the offset starts at 0. `setOffset` stores
 * a new offset and at once rebuilds the inherited `url` from it, so the next request asks for that
 * slice.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class ListMarketSender : VolleyDataSender<FiltersEntity, SearchResponse> {
    val limit = 20
    /**
     * Only `setOffset` also refreshes `url`, so that is the path for moving to another page.
     */
    var currentOffset: Int = 0
    constructor(app: GITApplication, reqCode: Int) : super(app, reqCode)

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.SEND_MARKET_LIST)
                .appendUrlQuery("limit", "" + limit)
                .appendUrlQuery("offset", "" + currentOffset)
                .build()
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun getResponseClass(): Class<SearchResponse> {
        return SearchResponse::class.java
    }

    fun setOffset(offset: Int) {
        currentOffset = offset
        // For example, `setOffset(40)` rebuilds the URL with limit=20 and offset=40, which is the
        // third page of twenty.
        url = generateFullUrl()
    }
}
