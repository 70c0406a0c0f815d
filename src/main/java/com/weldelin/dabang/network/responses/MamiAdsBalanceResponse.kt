/*
 * Holds a balance reply; Gson fills balanceEntity from the JSON key "package", leaving it null
 * when that key is absent.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.mamiads.entities.BalanceEntity
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

data class MamiAdsBalanceResponse(
    @SerializedName("package")
    var balanceEntity: BalanceEntity? = null
) : StatusResponse()
