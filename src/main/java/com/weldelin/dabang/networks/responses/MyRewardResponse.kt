/*
 * Holds one page of redeem-status details, with hasNext, limit and currentPage for paging.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.models.DetailStatusRedeemModel
import com.weldelin.template.network.responses.StatusResponse

/**
 * Not a data class, so instances compare by reference.
 */
class MyRewardResponse(
    var data: ArrayList<DetailStatusRedeemModel> = arrayListOf(),
    var hasNext: Boolean? = null,
    var limit: Int? = null,
    var currentPage: Int? = null
) : StatusResponse()
