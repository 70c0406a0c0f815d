/*
 * Bundles two texts and a gender config; no field may be null.
 */
package com.weldelin.dabang.entities

data class KosRemoteConfig(
        val roomPromoText: String,
        val canBookingText: String,
        val gender: GenderObjectRemoteConfig
)
