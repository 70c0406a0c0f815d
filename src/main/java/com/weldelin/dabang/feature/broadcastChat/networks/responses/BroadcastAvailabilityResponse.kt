/*
 * Pairs the availability payload with the shared StatusResponse fields; data defaults to null, so
 * callers must check it.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastAvailabilityEntity
import com.weldelin.template.network.responses.StatusResponse

data class BroadcastAvailabilityResponse(
    val data: BroadcastAvailabilityEntity? = null
) : StatusResponse()
