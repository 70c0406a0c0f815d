/*
 * Holds an area's slug, name and location, each optional and defaulting to null.
 */
package com.weldelin.dabang.models.home

data class ListKostAreaModel(
    val slug: String? = null,
    val name: String? = null,
    val location: ListKostLocationModel? = null
)
