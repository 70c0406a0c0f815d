/*
 * Holds paging values for broadcast lists; each field is nullable and defaults to null.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

data class KostBroadcastPaginationEntity(
    val currentPage: Int? = null,
    val limit: Int? = null,
    val totalItems: Int? = null
)
