/*
 * Carries a single broadcast chat next to the StatusResponse fields; data is null unless set.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.template.network.responses.StatusResponse

data class DetailBroadcastChatResponse(
    val data: BroadcastChatModel? = null
) : StatusResponse()
