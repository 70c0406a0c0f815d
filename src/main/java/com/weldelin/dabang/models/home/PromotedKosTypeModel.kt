/*
 * Pairs a selected city name with a PromotedKosCityResponse and a HomeKosResponse; all three
 * fields default to null.
 */
package com.weldelin.dabang.models.home

import com.weldelin.dabang.network.responses.HomeKosResponse
import com.weldelin.dabang.network.responses.PromotedKosCityResponse

data class PromotedKosTypeModel(
    val selectedCity: String? = null,
    val promotedKosCityResponse: PromotedKosCityResponse? = null,
    val homeKosResponse: HomeKosResponse? = null
)
