/*
 * Wraps a broadcast chat id that may be null and has no default value.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

data class SendBroadcastChatResponseEntity(
    val broadcastChatId: Int?
)
