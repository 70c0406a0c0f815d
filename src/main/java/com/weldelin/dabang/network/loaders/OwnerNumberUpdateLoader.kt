/*
 * Builds the GET URL for the owner number update endpoint and decodes the reply as
 * OwnerNumberUpdateResponse. A room_id query is added only when the constructor received a usable
 * room id.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.OwnerNumberUpdateResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequest
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class OwnerNumberUpdateLoader(
    app: GITApplication?,
    reqCode: Int,
    private val roomID: String?
) : VolleyDataLoader<OwnerNumberUpdateResponse>(app, reqCode) {

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<OwnerNumberUpdateResponse> {
        return OwnerNumberUpdateResponse::class.java
    }

    /**
     * A null, blank or "0" roomID counts as no room, so the bare endpoint is requested. Example:
     * "15" adds room_id=15, while "0" or "  " adds nothing. offset is not used.
     */
    override fun generateFullUrl(offset: Int): String {
        if (!roomID.isNullOrBlank() && roomID != "0") {
            return GITRequest.UrlBuilder()
                .setUrl(ListURLs.OWNER_GET_NUMBER_UPDATE)
                .appendUrlQuery("room_id", roomID)
                .build()
        }
        return GITRequest.UrlBuilder()
            .setUrl(ListURLs.OWNER_GET_NUMBER_UPDATE)
            .build()
    }
}
