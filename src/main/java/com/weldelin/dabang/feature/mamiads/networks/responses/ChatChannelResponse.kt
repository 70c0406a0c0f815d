/*
 * Wraps an optional chat channel in the v3 BaseResponse; the overridden toString prints only
 * chatChannel, leaving out anything inherited from BaseResponse.
 */
package com.weldelin.dabang.feature.mamiads.networks.responses

import com.weldelin.dabang.feature.mamiads.entities.ChatChannelEntity
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class ChatChannelResponse(
    val chatChannel: ChatChannelEntity? = null
) : BaseResponse() {
    override fun toString(): String {
        return "ChatChannelResponse(chatChannel=$chatChannel)"
    }
}
