/*
 * Requests benefit data for one room as a GET and decodes it into KosBenefitResponse. The URL
 * comes from a template whose placeholders are filled from the constructor's roomId and isVariant.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.KosBenefitResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.loaders.VolleyDataLoader

class KosBenefitLoader(
    app: GITApplication,
    reqCode: Int,
    private val roomId: String,
    private val isVariant: Boolean
) : VolleyDataLoader<KosBenefitResponse>(app, reqCode) {

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<KosBenefitResponse> {
        return KosBenefitResponse::class.java
    }

    /**
     * String.replace fills every occurrence of each placeholder. Example: roomId "12" with
     * isVariant true gives stories/benefit/12?variant=true. offset is not used.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(
                KOS_BENEFIT_ENDPOINT
                    .replace(ARG_ID, roomId)
                    .replace(ARG_VARIANT, isVariant.toString())
            )
            .build()
    }

    companion object {
        private const val KOS_BENEFIT_ENDPOINT = "stories/benefit/{id}?variant={variant}"
        private const val ARG_ID = "{id}"
        private const val ARG_VARIANT = "{variant}"
    }
}
