/*
 * Carries the nullable page number, page size and total item count.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.entities

data class BroadcastPaginationEntity(
    val currentPage: Int? = null,

    val limit: Int? = null,

    val totalItems: Int? = null
)
