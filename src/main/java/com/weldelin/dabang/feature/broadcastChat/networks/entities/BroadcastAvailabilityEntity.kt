/*
 * Holds three nullable availability flags for broadcast chat, each null when absent.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

data class BroadcastAvailabilityEntity(
    val hasBroadcastChatKos: Boolean? = null,

    val broadcastChatAvailable: Boolean? = null,

    val hasAvailableRoom: Boolean? = null
)
