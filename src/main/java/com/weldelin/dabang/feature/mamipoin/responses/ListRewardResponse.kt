/*
 * Reward list beside StatusResponse; both fields are non-null, with data starting empty and
 * allRedeemed false.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
import com.weldelin.template.network.responses.StatusResponse

data class ListRewardResponse(
    var data: ArrayList<RedeemPointModel> = ArrayList(),
    var allRedeemed: Boolean = false
) : StatusResponse()
