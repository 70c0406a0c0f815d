/*
 * Posts a UserEntity to a URL supplied by the caller and parses the reply as a StatusResponse. The
 * init block copies the URL into urlApi, and generateFullUrl reads it each time it runs, so a
 * reassignment takes effect on the next send.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class UserProfileSender(app: GITApplication, reqCode: Int, urlApi: String) : VolleyDataSender<UserEntity, StatusResponse>(app, reqCode) {
    var urlApi: String
    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder().setUrl(urlApi).build()
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun getResponseClass(): Class<StatusResponse> {
        return StatusResponse::class.java
    }

    init {
        this.urlApi = urlApi
    }
}
