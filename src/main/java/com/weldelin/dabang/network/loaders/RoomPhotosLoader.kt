/*
 * Loads the photos of one room as a GET parsed into RoomPhotosResponse, supplying the method,
 * response type and URL to the Volley loader base.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.network.responses.RoomPhotosResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class RoomPhotosLoader(app: GITApplication?, val reqCode: Int, val roomId: String) : VolleyDataLoader<RoomPhotosResponse>(app, reqCode) {
    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<RoomPhotosResponse> {
        return RoomPhotosResponse::class.java
    }

    override fun generateFullUrl(offset: Int): String {

        // Every "{room_id}" in the template is replaced, case-sensitively. For example, a template
        // "rooms/{room_id}/photos" with roomId "7" becomes "rooms/7/photos".
        val url = ListURLs.STORIES_PHOTOS
                .replace("{room_id}", roomId, false)

        return GITRequestBuilder.UrlBuilder()
                .setUrl(url)
                .build()
    }
}
