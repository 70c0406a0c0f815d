/*
 * Holds a recommendation section's state, meaning the selected city, the city list response and
 * the kos response, each nullable and defaulting to null.
 */
package com.weldelin.dabang.models.home

import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.network.responses.HomeKosResponse
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse

data class KosRecommendationTypeModel (
    val selectedCity : KosRecommendationCityEntity? = null,
    val kosRecommendationCityResponse : KosRecommendationCityResponse? = null,
    val homeKosResponse : HomeKosResponse? = null
)
