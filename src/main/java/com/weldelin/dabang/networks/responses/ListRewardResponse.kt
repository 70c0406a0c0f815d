/*
 * Lists redeemable reward models; data starts as an empty list, not null, and allRedeemed starts
 * false.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.RedeemPointModel
import com.weldelin.template.network.responses.StatusResponse

data class ListRewardResponse(
    var data: ArrayList<RedeemPointModel> = arrayListOf(),
    var allRedeemed: Boolean = false
) : StatusResponse()
