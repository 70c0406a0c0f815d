/*
 * Status response wrapping one nullable DataSurveyGPModel; the field is mutable and defaults to
 * null.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.DataSurveyGPModel
import com.weldelin.template.network.responses.StatusResponse

data class GetGPSurveyDataResponse(
    var data: DataSurveyGPModel? = null
) : StatusResponse()
