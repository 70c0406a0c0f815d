/*
 * Status response with an optional message for the kost survey.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.template.network.responses.StatusResponse

data class SurveyKostResponse(val message: String? = "") : StatusResponse()
