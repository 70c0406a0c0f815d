/*
 * Fetches booking detail for one room as a GET decoded into PreviewLoaderResponse. currentRoomId
 * is placed into the GET_BOOKING_DETAIL_ROOM path.
 */
package com.weldelin.dabang.network.loaders

import com.android.volley.Request
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.networks.remoteDataSource.RemoteDataSource
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequest
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.loaders.VolleyDataLoader

class RoomDetailBookingLoader(app: GITApplication, reqCode: Int) :
    VolleyDataLoader<PreviewLoaderResponse>(app, reqCode) {

    /**
     * Defaults to 0. Set it before the URL is built, because generateFullUrl reads it at that
     * point.
     */
    var currentRoomId: Int = 0

    override fun getMethod(): Int {
        return Request.Method.GET
    }

    override fun getResponseClass(): Class<PreviewLoaderResponse> {
        return PreviewLoaderResponse::class.java
    }

    /**
     * Every occurrence of RemoteDataSource.ARG_ROOM_ID in the path is replaced. Example:
     * currentRoomId 42 puts "42" in its place. offset is not used.
     */
    override fun generateFullUrl(offset: Int): String {
        val url = ListURLs.GET_BOOKING_DETAIL_ROOM.replace(
            RemoteDataSource.ARG_ROOM_ID, currentRoomId.toString()
        )

        return GITRequest.UrlBuilder()
            .setUrl(url)
            .build()
    }

}
