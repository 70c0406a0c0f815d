/*
 * Posts a SurveyProfessionEntity to the profession-survey endpoint and reads only a StatusResponse
 * back. Success can therefore be judged from the status alone, with no data returned.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.SurveyProfessionEntity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.StatusResponse
import com.weldelin.template.network.senders.VolleyDataSender

class SurveyProfessionSender(
        app: GITApplication,
        reqCode: Int
) : VolleyDataSender<SurveyProfessionEntity, StatusResponse>(app, reqCode) {

    override fun getResponseClass() = StatusResponse::class.java

    /**
     * The URL is fixed and takes no parameters, so the survey answer travels only in the posted
     * entity.
     */
    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.SEND_SURVEY_PROFESSION)
                .build()
    }

    override fun getMethod() = Request.Method.POST

}
