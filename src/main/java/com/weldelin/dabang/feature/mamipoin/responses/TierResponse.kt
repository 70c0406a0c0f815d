/*
 * Gson-mapped list of tier models read from the "tiers" key. The declared default is null.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.base.models.TierModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TierResponse(
    @SerializedName("tiers")
    @Expose
    val tiers : List<TierModel>? = null

)
