/*
 * Paging state; every field is nullable, so missing values stay null.
 */
package com.weldelin.dabang.entities

data class PaginationEntity(
        val currentPage:Int? = null,
        val limit:Int? = null,
        val hasMore:Boolean? = null
)
