/*
 * Posts a SurveyKostEntity to the survey endpoint and parses the reply as a SurveyKostResponse,
 * overriding the response class, the fixed URL and the POST method of VolleyDataSender.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.SurveyKostEntity
import com.weldelin.dabang.network.responses.SurveyKostResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class SurveyListKostUserSender(
        app: GITApplication,
        reqCode: Int
) : VolleyDataSender <SurveyKostEntity, SurveyKostResponse>(app, reqCode) {

    override fun getResponseClass() = SurveyKostResponse::class.java

    /**
     * The URL takes no parameters, so all survey data goes in the posted entity.
     */
    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.SEND_SURVEY)
                .build()
    }

    override fun getMethod() = Request.Method.POST
}
