/*
 * Carries whether the property is available; null when the field is absent.
 */
package com.weldelin.dabang.feature.mamiphoto.networks.responses

data class PropertyAvailabilityResponse(
    val isPropertyAvailable: Boolean? = null,
)
