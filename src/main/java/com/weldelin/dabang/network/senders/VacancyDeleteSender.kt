/*
 * Requests deletion of one vacancy by slug with a GET, built like the deactivate sender except for
 * the URL suffix; the payload type is EmptyEntity and the reply is read as VacancyApplyResponse.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.network.responses.VacancyApplyResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class VacancyDeleteSender(app: GITApplication, reqCode: Int, val slug: String)
    : VolleyDataSender<EmptyEntity, VacancyApplyResponse>(app, reqCode)
{
    override fun getResponseClass(): Class<VacancyApplyResponse> = VacancyApplyResponse::class.java

    /**
     * Same prefix plus slug as deactivation; only OWNER_GET_VACANCY_DELETE at the end tells the
     * two requests apart.
     */
    override fun generateFullUrl(): String =
        GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.OWNER_GET_STATISTIC_JOBS + slug + ListURLs.OWNER_GET_VACANCY_DELETE )
            .build()

    override fun getMethod(): Int = Request.Method.GET
}
