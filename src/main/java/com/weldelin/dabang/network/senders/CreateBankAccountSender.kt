/*
 * Posts a BankAccountEntity to the create-bank-account endpoint and parses the reply as a
 * StatusResponse, overriding only the response class, URL and HTTP method of VolleyDataSender.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class CreateBankAccountSender(
        app: GITApplication,
        val reqCode: Int
) :
        VolleyDataSender<BankAccountEntity, StatusResponse>(app, reqCode) {

    override fun getResponseClass(): Class<StatusResponse> {
        return StatusResponse::class.java
    }

    /**
     * The URL takes no query or path parameters, so every call builds the same string and the
     * account data goes only in the body.
     */
    override fun generateFullUrl(): String {
        val url = GITRequestBuilder.UrlBuilder()
        return url.setUrl(ListURLs.CREATE_BANK_ACCOUNT)
                .build()
    }

    override fun getMethod() = Request.Method.POST

}
