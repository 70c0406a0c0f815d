/*
 * Fetches one of the owner's vacancies by GET from the OWNER_CRUD_VACANCY endpoint, with the
 * vacancy id attached under the "id" key, and expects the result as OwnerUpdateVacancyResponse.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.OwnerUpdateVacancyResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class OwnerGetVacancyLoader(
    app: GITApplication,
    reqCode: Int, val id:Int
) : VolleyDataLoader<OwnerUpdateVacancyResponse>(app, reqCode) {
    override fun getResponseClass(): Class<OwnerUpdateVacancyResponse> = OwnerUpdateVacancyResponse::class.java
    override fun getMethod(): Int {
        return Request.Method.GET
    }

    /**
     * The offset is ignored, so a loader built with id 12 addresses vacancy 12 on every call.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder().setUrl(ListURLs.OWNER_CRUD_VACANCY)
            .addIdResource(KEY_ID, id)
            .build()
    }

    companion object {
        const val KEY_ID = "id"
    }
}
