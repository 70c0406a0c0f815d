/*
 * Wraps one optional availability text, which is null when not given.
 */
package com.weldelin.dabang.feature.mamiads.models

data class VoucherAvailabilityModel(
        val availabilityInfo: String? = null
)
