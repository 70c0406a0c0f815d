/*
 * Loads job applicants for an owner by GET, building a URL from the applicant endpoint with the
 * identify value attached under the "identifier" key.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.OwnerApplicantResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class OwnerApplicantLoader(app: GITApplication, reqCode: Int, val identify:Int) :
    VolleyDataLoader<OwnerApplicantResponse>(app, reqCode) {

    override fun getResponseClass(): Class<OwnerApplicantResponse> = OwnerApplicantResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * The offset is ignored; identify 5 is added as the "identifier" resource of
     * OWNER_GET_APPLICANT_JOBS, so the URL depends only on the constructor value.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.OWNER_GET_APPLICANT_JOBS)
            .addIdResource(KEY_IDENTIFER,identify)
            .build()
    }

    companion object {
        const val KEY_IDENTIFER = "identifier"
    }


}
