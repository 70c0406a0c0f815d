/*
 * Wraps a nullable list of history orders together with whatever fields BaseResponse contributes.
 */
package com.weldelin.dabang.feature.mamitour.networks.responses

import com.weldelin.dabang.feature.mamitour.models.MamiTourHistoryModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class MamiTourHistoryResponse(
    val orders: ArrayList<MamiTourHistoryModel>? = null,
): BaseResponse()
