/*
 * Adds a nullable kosts list of KosTypeModel to the v3 BaseResponse.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.feature.base.models.KosTypeModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class KosTypeResponse(
  val kosts: List<KosTypeModel>?
) : BaseResponse()
