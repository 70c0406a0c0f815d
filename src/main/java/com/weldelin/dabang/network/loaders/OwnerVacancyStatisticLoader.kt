/*
 * Builds a GET request for one owner's vacancy statistics. It gives the Volley loader base its
 * method, the OwnerDataKostResponse type to parse into, and the URL.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.OwnerDataKostResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class OwnerVacancyStatisticLoader(
        app: GITApplication,
        reqCode: Int,
        val mSlug: String
) : VolleyDataLoader<OwnerDataKostResponse>(app, reqCode) {
    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<OwnerDataKostResponse> {
        return OwnerDataKostResponse::class.java
    }

    /**
     * mSlug is appended straight after OWNER_GET_STATISTIC_JOBS with no separator added, so any
     * slash must already end that constant. The offset argument does not change the result.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.OWNER_GET_STATISTIC_JOBS + mSlug)
                .build()
    }

}
