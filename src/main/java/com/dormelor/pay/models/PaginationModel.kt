/*
 * Immutable group of four nullable paging values, each defaulting to null.
 */
package com.dormelor.pay.models

data class PaginationModel(
    val limit: Int? = null,
    val currentPage: Int? = null,
    val totalItems: Int? = null,
    val hasMore: Boolean? = null
)
