/*
 * Mutable paging query: page starts at 1, and status and sort start empty.
 */
package com.weldelin.dabang.entities

data class ListBookingPostEntity(
        var page: Int = 1,
        var status: String? = "",
        var sort: String? = ""
)
