/*
 * Gson-mapped page of redeemed rewards that extends StatusResponse. It holds the "data" list plus
 * the paging fields has_next, limit and current_page, which default to null.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.DetailStatusRedeemModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

class MyRewardResponse(
    @SerializedName("data")
    var data: ArrayList<DetailStatusRedeemModel> = arrayListOf(),
    @SerializedName("has_next")
    var hasNext: Boolean? = null,
    @SerializedName("limit")
    var limit: Int? = null,
    @SerializedName("current_page")
    var currentPage: Int? = null
): StatusResponse()
