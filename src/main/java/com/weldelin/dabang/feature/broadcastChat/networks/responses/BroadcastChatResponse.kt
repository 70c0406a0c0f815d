/*
 * Holds a page of broadcast chats plus pagination on top of StatusResponse; both default to null,
 * so a missing list is not the same as an empty one.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.broadcastChat.models.BroadcastChatModel
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastPaginationEntity
import com.weldelin.template.network.responses.StatusResponse

data class BroadcastChatResponse(
    val data: List<BroadcastChatModel>? = null,
    val pagination: BroadcastPaginationEntity? = null
) : StatusResponse()
