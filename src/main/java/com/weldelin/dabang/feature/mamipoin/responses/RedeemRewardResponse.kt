/*
 * Gson-mapped result of a redeem request that extends StatusResponse. redeemId is read from
 * "redeem_id" and its declared default is 0.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RedeemRewardResponse(

    @SerializedName("redeem_id")
    @Expose
    val redeemId: Long? = 0

): StatusResponse()
