/*
 * Response listing kos recommendation cities on top of StatusResponse; the list itself may be
 * null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.template.network.responses.StatusResponse

data class KosRecommendationCityResponse(
    val cities: List<KosRecommendationCityEntity>?
) : StatusResponse()
