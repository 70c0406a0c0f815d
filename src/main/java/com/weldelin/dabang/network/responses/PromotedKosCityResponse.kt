/*
 * Carries a nullable list of city names alongside the status fields.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

data class PromotedKosCityResponse(
    val cities: List<String>?
) : StatusResponse()
