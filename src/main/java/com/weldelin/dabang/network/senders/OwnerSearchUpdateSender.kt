/*
 * Loads owner search updates with a GET, filtering by `type` and `status` query values. Callers
 * set both with `setType` and `setStatus`. The companion values "kos"/"apartment" and
 * "all"/"verified" are the ones provided for these setters. Unlike the senders beside it, it
 * extends `VolleyDataLoader`, whose `generateFullUrl` receives an offset.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.OwnerSearchUpdateResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class OwnerSearchUpdateSender : VolleyDataLoader<OwnerSearchUpdateResponse> {

    /**
     * Both fields start null and stay null until their setter is called. That null is then what
     * goes into `appendUrlQuery`.
     */
    private var type: String? = null
    private var status: String? = null

    /**
     * These are mutable `var`s, meant as arguments to `setStatus` and `setType`.
     */
    companion object {
        var STATUS_SEARCH_ALL = "all"
        var STATUS_SEARCH_VERIFIED = "verified"
        var TYPE_KOS = "kos"
        var TYPE_APARTMENT = "apartment"
    }

    constructor(app: GITApplication?, reqCode: Int) : super(app, reqCode)

    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.OWNER_SEARCH_UPDATE)
                .appendUrlQuery("type",type)
                .appendUrlQuery("status",status)
                .build()
    }

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<OwnerSearchUpdateResponse> {
        return OwnerSearchUpdateResponse::class.java
    }

    fun setStatus(status: String) {
        this.status = status
    }

    fun setType(type: String) {
        this.type = type
    }

}
