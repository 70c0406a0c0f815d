/*
 * Carries the room, template and owner text needed to send a broadcast chat; toPostParams passes
 * this object to GSONManager to build the request body string.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations make Gson use room_id, template_id and owner_message as keys.
 */
data class SendBroadcastChatRequestEntity(
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("template_id")
    val templateId: Int,
    @SerializedName("owner_message")
    val ownerMessage: String
) {
    fun toPostParams() : String = GSONManager.toJson(this)
}
