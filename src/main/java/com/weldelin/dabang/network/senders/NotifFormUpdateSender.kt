/*
 * Posts a notification form update for one room. The room id given at construction is placed in
 * the URL as the `room_id` resource, and the reply is parsed as `OwnerNumberUpdateResponse`.
 */
package com.weldelin.dabang.network.senders

import com.android.volley.Request
import com.weldelin.dabang.entities.NotifFormUpdateEntity
import com.weldelin.dabang.network.responses.OwnerNumberUpdateResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.GITRequestBuilder
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.senders.VolleyDataSender

class NotifFormUpdateSender :
        VolleyDataSender<NotifFormUpdateEntity, OwnerNumberUpdateResponse> {
    private val roomId: String

    /**
     * `app` may be null here and is handed to the superclass unchanged.
     */
    constructor(app: GITApplication?, reqCode: Int, roomID: String) : super(app, reqCode) {
        roomId = roomID
    }

    override fun generateFullUrl(): String {
        return GITRequestBuilder.UrlBuilder()
                .setUrl(ListURLs.POST_NOTIF_FORM_UPDATE)
                .addIdResource("room_id", roomId.toInt())
                .build()
    }

    override fun getMethod(): Int {
        return Request.Method.POST
    }

    override fun getResponseClass(): Class<OwnerNumberUpdateResponse> {
        return OwnerNumberUpdateResponse::class.java
    }
}
