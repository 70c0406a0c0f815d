/*
 * Adds a nullable, mutable list of LandmarkModel to the v3 BaseResponse, so callers can edit it in
 * place.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.lib.core.network.v3.BaseResponse
import com.weldelin.dabang.models.LandmarkModel

data class NearLandmarkResponse(
        val landmarks: MutableList<LandmarkModel>?
) : BaseResponse()
