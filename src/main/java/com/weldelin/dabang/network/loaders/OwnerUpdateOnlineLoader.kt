/*
 * Sends a GET to the GET_OWNER_UPDATE_ONLINE endpoint and expects a StatusResponse back, giving
 * VolleyDataLoader the response class, method and URL.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader
import com.weldelin.template.network.responses.StatusResponse

class OwnerUpdateOnlineLoader(app: GITApplication?, reqCode: Int) :
    VolleyDataLoader<StatusResponse>(app, reqCode) {
    override fun getResponseClass(): Class<StatusResponse> = StatusResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * No parameters are attached and the offset is ignored, so each call builds the same URL.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.GET_OWNER_UPDATE_ONLINE)
            .build()
    }
}
