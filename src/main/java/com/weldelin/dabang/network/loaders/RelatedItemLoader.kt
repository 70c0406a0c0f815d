/*
 * Requests related ads for one item as a GET decoded into RelatedAdsResponse. The URL combines the
 * related-ads endpoint, idRelated placed through addIdResource, and typeRelated as a type query.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.RelatedAdsResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class RelatedItemLoader(
    app: GITApplication?,
    reqCode: Int,
    private val idRelated: Int,
    private val typeRelated: String
) : VolleyDataLoader<RelatedAdsResponse>(app, reqCode) {

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<RelatedAdsResponse> {
        return RelatedAdsResponse::class.java
    }

    /**
     * offset is not used, and typeRelated is passed as given. Example: idRelated 10 with
     * typeRelated "room" sets id 10 as the resource and type=room as the query.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(ListURLs.DETAIL_RELATED_ADS)
            .addIdResource(KEY_ID_RELATED, idRelated)
            .appendUrlQuery(KEY_TYPE_RELATED, typeRelated)
            .build()
    }

    /**
     * KEY_ID_RELATED and KEY_TYPE_RELATED name the resource key and the query key.
     * KEY_VACANCY_RELATED and KEY_PROPERTY_RELATED are values a caller can pass as typeRelated.
     */
    companion object {
        const val KEY_ID_RELATED = "id"
        const val KEY_TYPE_RELATED = "type"
        const val KEY_VACANCY_RELATED = "jobs"
        const val KEY_PROPERTY_RELATED = "room"
    }
}
