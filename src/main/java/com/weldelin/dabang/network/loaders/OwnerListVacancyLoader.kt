/*
 * Pages through the owner's job list by GET, asking for nine entries at a time and taking the
 * position from the offset handed to generateFullUrl.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.OwnerListAdsResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class OwnerListVacancyLoader(app: GITApplication, reqCode: Int) :
    VolleyDataLoader<OwnerListAdsResponse>(app, reqCode) {

    override fun getResponseClass(): Class<OwnerListAdsResponse> = OwnerListAdsResponse::class.java


    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * The limit is fixed at 9 while the offset comes from the caller, so offset 18 gives limit=9
     * and offset=18, the fourth block of nine entries.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.OWNER_GET_LIST_JOBS)
            .appendUrlQuery("limit", "9")
            .appendUrlQuery("offset", offset.toString() + "")
            .build()
    }
}
