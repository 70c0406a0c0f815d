/*
 * Groups landmark items under one type key, with a nullable flag saying more items exist.
 */
package com.weldelin.dabang.models

data class LandmarkModel(
    val typeKey: String?,
    val name: String?,
    val hasMore: Boolean?,
    val items: List<LandmarkItemModel>?
)
