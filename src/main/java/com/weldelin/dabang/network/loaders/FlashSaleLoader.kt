/*
 * Fetches the flash-sale endpoint through the VolleyDataLoader base by supplying the URL, GET
 * method and FlashSaleResponse type that the base uses.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.FlashSaleResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.loaders.VolleyDataLoader

/**
 * reqCode goes to the base and also stays readable as a property.
 */
class FlashSaleLoader(app: GITApplication?, val reqCode: Int) : VolleyDataLoader<FlashSaleResponse>(app, reqCode) {
    /**
     * The offset is never read, so every call builds the same path.
     */
    override fun generateFullUrl(offset: Int): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl("flash-sale")
                .build()
    }

    override fun getResponseClass(): Class<FlashSaleResponse> {
        return FlashSaleResponse::class.java
    }

    override fun getMethod() = Request.Method.GET

}
