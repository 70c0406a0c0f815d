/*
 * Carries filter choices for apartments: unit types, furnished options and price ranges.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.FacEntity
import com.weldelin.dabang.entities.PriceEntity
import com.weldelin.template.network.responses.StatusResponse

/**
 * These lists are non-null and have no defaults, so every constructor call must supply all three.
 */
data class FilterApartmentResponse(
    val unitType: List<FacEntity>,
    val furnished: List<FacEntity>,
    val priceRange: List<PriceEntity>
): StatusResponse()
