/*
 * Issues a GET for one vacancy identified by slug and parses the reply as a VacancyApplyResponse.
 * The EmptyEntity type parameter means no body data is sent.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.network.responses.VacancyApplyResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class VacancyActiveSender(app: GITApplication, reqCode: Int, val slug: String) :
        VolleyDataSender<EmptyEntity, VacancyApplyResponse>(app, reqCode) {
    override fun getResponseClass(): Class<VacancyApplyResponse> {
        return VacancyApplyResponse::class.java
    }

    /**
     * The path joins the statistic-jobs prefix, the slug and the vacancy-active suffix with no
     * separators. A slug of abc therefore sits directly between the two constants, so the
     * constants must carry any slashes the path needs.
     */
    override fun generateFullUrl(): String {
        return GITRequestBuilder
                .UrlBuilder()
                .setUrl(ListURLs.OWNER_GET_STATISTIC_JOBS + slug + ListURLs.OWNER_GET_VACANCY_ACTIVE)
                .build()
    }

    override fun getMethod() = Request.Method.GET

}
