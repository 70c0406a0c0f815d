/*
 * Paging values of a reply, defaulting to zero limit and offset and no further page.
 */
package com.weldelin.dabang.lib.core.network.v3

data class PaginationEntity(
        val limit: Int? = 0,
        val offset: Int? = 0,
        val hasMore: Boolean? = false,
)
