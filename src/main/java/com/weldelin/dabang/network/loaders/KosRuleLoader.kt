/*
 * Fetches the rules for one room as a GET decoded into KosRuleResponse. The path template's {id}
 * placeholder takes the constructor's roomId.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.KosRuleResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.loaders.VolleyDataLoader

class KosRuleLoader(
    app: GITApplication,
    reqCode: Int,
    private val roomId: String
) : VolleyDataLoader<KosRuleResponse>(app, reqCode) {

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<KosRuleResponse> {
        return KosRuleResponse::class.java
    }

    /**
     * offset is not used. Example: roomId "9" turns the template into stories/9/rules.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
            .setUrl(KOS_RULE_ENDPOINT.replace(ARG_ID, roomId))
            .build()
    }

    companion object {
        private const val KOS_RULE_ENDPOINT = "stories/{id}/rules"
        const val ARG_ID = "{id}"
    }
}
