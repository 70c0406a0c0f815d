/*
 * Holds two nullable counts; null means the value was missing, which callers must tell apart from
 * zero.
 */
package com.weldelin.dabang.feature.pprs.networks.responses

data class RoomCountResponse(
    val totalKost: Int? = null,
    val totalApartment: Int? = null
)
