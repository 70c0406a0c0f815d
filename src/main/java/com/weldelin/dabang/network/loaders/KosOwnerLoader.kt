/*
 * Fetches owner data for one room with a GET request and decodes the reply as KosOwnerResponse.
 * The path comes from a template whose {id} placeholder takes the constructor's roomId.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.KosOwnerResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.loaders.VolleyDataLoader

class KosOwnerLoader(
    app: GITApplication,
    reqCode: Int,
    private val roomId: String
) : VolleyDataLoader<KosOwnerResponse>(app, reqCode) {

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<KosOwnerResponse> {
        return KosOwnerResponse::class.java
    }

    /**
     * offset is not used, so the URL depends only on roomId. Example: roomId "7" gives
     * stories/7/owner.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(KOS_OWNER_ENDPOINT.replace(ARG_ID, roomId))
            .build()
    }

    companion object {
        private const val KOS_OWNER_ENDPOINT = "stories/{id}/owner"
        private const val ARG_ID = "{id}"
    }
}
