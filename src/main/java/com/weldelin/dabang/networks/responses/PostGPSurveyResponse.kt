/*
 * Adds an optional action code string to the inherited status fields.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.template.network.responses.StatusResponse

data class PostGPSurveyResponse(
    var actionCode: String? = null
) : StatusResponse()
