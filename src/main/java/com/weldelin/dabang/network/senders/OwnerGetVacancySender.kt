/*
 * Posts a JobEntity.JobAdd body to the owner vacancy endpoint for one vacancy id and parses the
 * reply as an OwnerUpdateVacancyResponse.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.network.responses.OwnerUpdateVacancyResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class OwnerGetVacancySender(
        app: GITApplication,
        reqCode: Int,
        val id: Int
) : VolleyDataSender<JobEntity.JobAdd, OwnerUpdateVacancyResponse>(app, reqCode) {

    companion object {
        /**
         * Key under which the vacancy id is passed to addIdResource when the URL is built.
         */
        const val KEY_ID = "id"
    }

    override fun getResponseClass() = OwnerUpdateVacancyResponse::class.java

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.OWNER_CRUD_VACANCY)
                .addIdResource(KEY_ID, id)
                .build()
    }

    /**
     * Uses POST, which matches the JobAdd body type that this sender takes.
     */
    override fun getMethod() = Request.Method.POST
}
