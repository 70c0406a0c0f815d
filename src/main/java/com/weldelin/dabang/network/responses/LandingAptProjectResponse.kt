/*
 * Response naming a landing apartment project by id and code; neither field is nullable.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

data class LandingAptProjectResponse (
    val apartmentProjectId: Int,
    val apartmentProjectCode: String,
) : StatusResponse()
