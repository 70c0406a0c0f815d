/*
 * Holds one nearby landmark entry with nullable fields and optional coordinates.
 */
package com.weldelin.dabang.models

data class LandmarkItemModel(
    val typeKey: String?,
    val name: String?,
    val iconUrl: String?,
    val distance: Int?,
    val location: LocationModel?
)
