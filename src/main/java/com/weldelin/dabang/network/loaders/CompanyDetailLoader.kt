/*
 * Loads a company profile with a GET request, giving VolleyDataLoader the response class and a URL
 * built from the profile endpoint plus the slug passed in.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.CompanyProfileResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class CompanyDetailLoader(app: GITApplication?, reqCode: Int, val slug:String) :
    VolleyDataLoader<CompanyProfileResponse>(app, reqCode) {

    override fun getResponseClass(): Class<CompanyProfileResponse> = CompanyProfileResponse::class.java

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * The offset is ignored, and the slug is appended directly with no separator, so a slug of
     * "acme" yields OWNER_LOAD_COMPANY_PROFILE followed by "acme".
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.OWNER_LOAD_COMPANY_PROFILE + slug)
            .build()
    }

}
