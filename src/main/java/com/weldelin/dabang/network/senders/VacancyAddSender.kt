/*
 * Posts a new JobEntity.JobAdd to the owner vacancy endpoint and parses the reply as an
 * OwnerUpdateVacancyResponse. This is the same response type that OwnerGetVacancySender uses.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.network.responses.OwnerUpdateVacancyResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class VacancyAddSender(app: GITApplication, reqCode: Int)
    : VolleyDataSender<JobEntity.JobAdd, OwnerUpdateVacancyResponse>(app, reqCode) {
    override fun getResponseClass(): Class<OwnerUpdateVacancyResponse> {
        return OwnerUpdateVacancyResponse::class.java
    }

    /**
     * Unlike OwnerGetVacancySender, which targets one existing vacancy by id, this adds no id to
     * the URL.
     */
    override fun generateFullUrl(): String {
        return GITRequestBuilder
                .UrlBuilder()
                .setUrl(ListURLs.SEND_OWNER_VACANCY)
                .build()
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }
}
