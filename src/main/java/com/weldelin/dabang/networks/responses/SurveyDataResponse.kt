/*
 * Wraps a SurveyDataModel under data and extends the v3 BaseResponse instead of StatusResponse.
 */
package com.weldelin.dabang.networks.responses

import androidx.annotation.Keep
import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import com.weldelin.dabang.models.SurveyDataModel

@Keep
class SurveyDataResponse(
    val data: SurveyDataModel) : BaseResponse()
