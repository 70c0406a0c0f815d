/*
 * Posts a `WithdrawEntity` to the withdrawal endpoint, using a fixed URL with no query values, and
 * parses the reply as `StatusResponse`.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.WithdrawEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class WithdrawMamipaySender : VolleyDataSender<WithdrawEntity, StatusResponse> {

    /**
     * This holds the same request code that is passed to the superclass, so it can be read
     * directly from this class.
     */
    val reqCode: Int

    constructor(app: GITApplication, mReqCode: Int) : super(app, mReqCode) {
        reqCode = mReqCode
    }

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.WITHDRAW_MAMIPAY)
                .build()
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun getResponseClass(): Class<StatusResponse> {
        return StatusResponse::class.java
    }
}
