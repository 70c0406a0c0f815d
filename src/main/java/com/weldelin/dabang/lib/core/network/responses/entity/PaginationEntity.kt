/*
 * Paging counters for a list. Every field is nullable and defaults to zero or false.
 */
package com.weldelin.dabang.lib.core.network.responses.entity

data class PaginationEntity(
  val currentPage : Int? = 0,
  val limit : Int? = 0,
  val totalPages : Int? = 0,
  val totalItems : Int? = 0,
  val hasMore : Boolean? = false
)
