/*
 * Holds a nullable list of KostBroadcastModel rooms, null when absent.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel

data class KostBroadcastDataEntity(
    val rooms: List<KostBroadcastModel>? = null
)
