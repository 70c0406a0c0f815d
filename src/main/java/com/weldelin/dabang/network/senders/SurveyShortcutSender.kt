/*
 * Posts a SurveyShortcutEntity to the shortcut-survey endpoint, with surveyCode sent as a URL
 * query, and parses the reply as a StatusResponse.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.SurveyShortcutEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class SurveyShortcutSender(app: GITApplication, private val surveyCode: String, reqCode: Int) : VolleyDataSender<SurveyShortcutEntity, StatusResponse>(app, reqCode) {
    companion object {
        /**
         * This is the query name under which surveyCode is appended. The code is a private val set
         * at construction, so sending a different code needs a new instance.
         */
        const val KEY_PHONE_FINDING = "phone_found"
    }

    override fun getResponseClass(): Class<StatusResponse> = StatusResponse::class.java

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.SEND_SURVEY_SHORTCUT)
                .appendUrlQuery(KEY_PHONE_FINDING, surveyCode)
                .build()
    }

    override fun getMethod() = Request.Method.POST
}
