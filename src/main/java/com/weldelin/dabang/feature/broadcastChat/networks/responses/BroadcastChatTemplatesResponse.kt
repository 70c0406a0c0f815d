/*
 * Carries the list of broadcast templates alongside the StatusResponse fields; the list is null by
 * default.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.template.network.responses.StatusResponse

data class BroadcastChatTemplatesResponse(
    val data: List<BroadcastTemplateModel>? = null
) : StatusResponse() {
    /**
     * Prints only data and leaves out every inherited StatusResponse field; a null list prints as
     * null.
     */
    override fun toString(): String {
        return "BroadcastChatTemplatesResponse(data=${data.toString()})"
    }
}
