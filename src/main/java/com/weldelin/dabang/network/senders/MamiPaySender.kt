/*
 * Posts a CreatePinMamiPayEntity to one of four MamiPay PIN endpoints and parses the reply as a
 * StatusResponse. The request code given to the constructor alone picks the endpoint in
 * generateFullUrl, so one class serves activation and creating, changing and checking the PIN.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.CreatePinMamiPayEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class MamiPaySender(app: GITApplication, val reqCode: Int) : VolleyDataSender<CreatePinMamiPayEntity, StatusResponse>(app, reqCode) {

    // Request codes: 329 activation, 328 create PIN, 330 change PIN, 339 check PIN
    override fun generateFullUrl(): String {
        val builder: GITRequestBuilder.UrlBuilder
        // builder is assigned only in the four matched branches; any other request code returns an
        // empty URL before build is reached.
        when (reqCode) {
            329 -> builder = GITRequestBuilder.UrlBuilder().setUrl(ListURLs.ACTIVATION_MAMIPAY)
            328 -> builder = GITRequestBuilder.UrlBuilder().setUrl(ListURLs.CREATE_MAMIPAY_PIN)
            330 -> builder = GITRequestBuilder.UrlBuilder().setUrl(ListURLs.CHANGE_MAMIPAY_PIN)
            339 -> builder = GITRequestBuilder.UrlBuilder().setUrl(ListURLs.CHECK_PIN_MAMIPAY)
            else -> return ""
        }
        return builder.build()
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun getResponseClass(): Class<StatusResponse> {
        return StatusResponse::class.java
    }
}
