/*
 * Holds the subscription invoice as a nullable model on the v3 BaseResponse, defaulting to null.
 */
package com.weldelin.dabang.feature.goldplus.networks.responses

import com.weldelin.dabang.feature.goldplus.models.GoldPlusSubscribeModel
import com.weldelin.dabang.lib.core.network.v3.BaseResponse

data class GoldPlusSubscribeResponse(
        val invoice: GoldPlusSubscribeModel? = null
) : BaseResponse()
