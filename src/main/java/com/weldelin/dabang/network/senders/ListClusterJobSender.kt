/*
 * Posts a FiltersEntity to the clustered job-list endpoint and reads a SearchResponse one page at
 * a time. The page starts at 1 and is written into the URL as a query, so another page needs
 * setPage first.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class ListClusterJobSender(app: GITApplication, reqCode: Int) :
    VolleyDataSender<FiltersEntity, SearchResponse>(app, reqCode) {
    /**
     * Stores the page and rebuilds url, since the stored URL does not follow page by itself;
     * setPage(3) gives a page query of 3.
     */
    fun setPage(mPage: Int) {
        this@ListClusterJobSender.page = mPage
        this@ListClusterJobSender.url = generateFullUrl()

    }

    private var page = 1

    override fun getResponseClass(): Class<SearchResponse> {
        return SearchResponse::class.java
    }

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.SEND_JOB_LIST_CLUSTER)
            .appendUrlQuery("page", this@ListClusterJobSender.page.toString())
            .build()
    }

    override fun getMethod() = Request.Method.POST
}
