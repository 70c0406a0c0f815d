/*
 * Posts a FiltersEntity to the job-list endpoint and reads a SearchResponse page by page. The page
 * starts at 1 and is sent as a URL query.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class ListJobSender(app: GITApplication, reqCode: Int) :
    VolleyDataSender<FiltersEntity, SearchResponse>(app, reqCode) {

    /**
     * Updates both fields together; setPage(2) makes the rebuilt URL carry a page query of 2.
     */
    fun setPage(mPage: Int) {
        this@ListJobSender.currentPager = mPage
        this@ListJobSender.url = generateFullUrl()
    }

    /**
     * Public, but assigning it directly leaves url on the old page, because only setPage rebuilds
     * the URL.
     */
    var currentPager: Int = 1

    override fun getResponseClass(): Class<SearchResponse> {
        return SearchResponse::class.java
    }

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.SEND_JOB_LIST)
            .appendUrlQuery("page", this@ListJobSender.currentPager.toString())
            .build()
    }

    override fun getMethod() = Request.Method.POST
}
