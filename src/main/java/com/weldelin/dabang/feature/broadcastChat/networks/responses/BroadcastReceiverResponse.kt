/*
 * Wraps the receiver payload for a broadcast with the StatusResponse fields; data defaults to null
 * and must be checked.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity
import com.weldelin.template.network.responses.StatusResponse

data class BroadcastReceiverResponse(
    val data: BroadcastReceiverEntity? = null
) : StatusResponse()
