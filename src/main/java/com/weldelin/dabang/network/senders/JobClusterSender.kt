/*
 * Posts a FiltersEntity to the job-cluster endpoint and parses the reply as a ClusterResponse. The
 * filters travel in the request body, so the URL carries no query parameters. The overrides give
 * VolleyDataSender the response class, the URL and the POST method.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.network.responses.ClusterResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class JobClusterSender(app: GITApplication, reqCode: Int) : VolleyDataSender<FiltersEntity, ClusterResponse>(app, reqCode) {
    override fun getResponseClass(): Class<ClusterResponse> {
        return ClusterResponse::class.java
    }

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.SEND_JOB_CLUSTER)
            .build()
    }

    override fun getMethod() = Request.Method.POST
}
