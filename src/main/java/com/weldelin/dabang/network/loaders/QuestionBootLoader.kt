/*
 * Builds the GET URL for a chat boot request decoded as QuestionBootResponse. It picks one of
 * three URL shapes from apartment, market and songId. These mutable properties are read only when
 * generateFullUrl runs, so callers set them first.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.feature.chat.networks.responses.QuestionBootResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequest
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class QuestionBootLoader(app: GITApplication, reqCode: Int) :
    VolleyDataLoader<QuestionBootResponse>(app, reqCode) {

    /**
     * Checked before market, so when both flags are true the apartment URL wins.
     */
    var apartment = false

    var songId: Int? = null

    var market = false

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<QuestionBootResponse> {
        return QuestionBootResponse::class.java
    }

    /**
     * offset is not used. The apartment form sends is_apartment=true and id, the market form sends
     * no query, and the default sends id and v=3. Example: songId 5 with both flags false gives
     * DETAIL_CHAT_BOOT with id=5 and v=3.
     */
    override fun generateFullUrl(offset: Int): String {
        if (apartment) {
            return GITRequest.UrlBuilder()
                .setUrl(ListURLs.DETAIL_CHAT_BOOT)
                .appendUrlQuery(KEY_APARTMENT, apartment.toString() + "")
                .appendUrlQuery(KEY_ID, songId.toString() + "")
                .build()
        } else if (market) {
            return GITRequest.UrlBuilder()
                .setUrl(ListURLs.MARKET_CHAT_BOOT)
                .build()
        }
        return GITRequest.UrlBuilder()
            .setUrl(ListURLs.DETAIL_CHAT_BOOT)
            .appendUrlQuery(KEY_ID, songId.toString() + "")
            .appendUrlQuery("v", "3")
            .build()
    }

    companion object {
        private const val KEY_APARTMENT = "is_apartment"
        private const val KEY_ID = "id"
    }
}
