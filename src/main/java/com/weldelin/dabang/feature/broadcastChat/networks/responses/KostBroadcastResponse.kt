/*
 * Holds broadcast data and pagination details on top of the inherited status fields; every field
 * is nullable and defaults to null.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.responses

import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastPaginationEntity
import com.weldelin.dabang.feature.broadcastChat.networks.entities.KostBroadcastDataEntity
import com.weldelin.template.network.responses.StatusResponse

data class KostBroadcastResponse(
	val data: KostBroadcastDataEntity? = null,
	val pagination: BroadcastPaginationEntity? = null,
	val totalAvailableKos: Int? = null
) : StatusResponse()
