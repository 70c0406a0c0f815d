/*
 * Posts a job application: the VolleyDataSender base is typed with a JobEntity.JobApply payload
 * and a VacancyApplyResponse result, and this subclass fills in the response class, URL and HTTP
 * method.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.network.responses.VacancyApplyResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class VacancyApplySender (app: GITApplication, reqCode: Int)
    : VolleyDataSender<JobEntity.JobApply, VacancyApplyResponse>(app, reqCode)
{
    override fun getResponseClass(): Class<VacancyApplyResponse> = VacancyApplyResponse::class.java

    /**
     * The URL is the POST_JOB_APPLY constant alone, with no id or query added.
     */
    override fun generateFullUrl(): String =
        GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.POST_JOB_APPLY)
            .build()

    override fun getMethod(): Int = Request.Method.POST
}
