/*
 * Holds three nullable counts; any count missing from the response stays null rather than zero.
 */
package com.weldelin.dabang.feature.mamiprime.networks.responses

data class RoomCountResponse(
    val totalKost:Int? = null,
    val totalApartment:Int? = null,
    val totalPrimeableKost:Int? = null
)
