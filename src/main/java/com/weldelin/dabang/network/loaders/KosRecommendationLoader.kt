/*
 * Fetches recommendations for one room as a GET decoded into KosRecommendationResponse. The path
 * is a template whose {id} placeholder is replaced by the constructor's roomId.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.KosRecommendationResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.loaders.VolleyDataLoader

class KosRecommendationLoader(
    app: GITApplication,
    reqCode: Int,
    private val roomId: String
) : VolleyDataLoader<KosRecommendationResponse>(app, reqCode) {

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<KosRecommendationResponse> {
        return KosRecommendationResponse::class.java
    }

    /**
     * offset is not used. Example: roomId "3" gives stories/3/recommendation.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(KOS_RECOMMENDATION_ENDPOINT.replace(ARG_ID, roomId))
            .build()
    }

    companion object {
        private const val KOS_RECOMMENDATION_ENDPOINT = "stories/{id}/recommendation"
        /**
         * Visible outside the class, unlike the endpoint template.
         */
        const val ARG_ID = "{id}"
    }
}
