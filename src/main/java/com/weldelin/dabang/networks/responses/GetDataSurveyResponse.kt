/*
 * Extends the v3 BaseResponse, not StatusResponse, and wraps one nullable GetSurveyModel
 * defaulting to null.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.feature.chat.models.GetSurveyModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class GetDataSurveyResponse(
    val data: GetSurveyModel? = null
) : BaseResponse()
