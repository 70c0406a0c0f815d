/*
 * Requests the detail of one job vacancy as a GET parsed into VacancyResponse, with the method,
 * type and URL handed to the Volley loader base.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.VacancyResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class VacancyDetailLoader(app: GITApplication, reqCode: Int, private val keySlug: String) : VolleyDataLoader<VacancyResponse>(app, reqCode) {
    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<VacancyResponse> {
        return VacancyResponse::class.java
    }

    /**
     * keySlug is concatenated directly onto GET_JOB_DETAIL, so any separator must already be part
     * of that constant. Offset plays no part.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.GET_JOB_DETAIL + keySlug)
                .build()
    }
}
