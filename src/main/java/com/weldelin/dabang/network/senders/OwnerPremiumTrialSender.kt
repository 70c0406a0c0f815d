/*
 * Posts an empty body to the owner trial endpoint and parses the reply as a StatusResponse. The
 * sender takes no parameters, so every call builds the same URL.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class OwnerPremiumTrialSender (
        app: GITApplication,
        reqCode: Int
        ) : VolleyDataSender<EmptyEntity, StatusResponse>(app, reqCode){

    /**
     * The return type is inferred as Class<StatusResponse> from the expression.
     */
    override fun getResponseClass() = StatusResponse::class.java

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.OWNER_SEND_TRIAL)
            .build()
    }

    override fun getMethod() = Request.Method.POST
}
