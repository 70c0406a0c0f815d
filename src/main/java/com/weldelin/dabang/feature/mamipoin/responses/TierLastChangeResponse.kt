/*
 * Gson-mapped wrapper that holds the last tier change, read from the "last_change" key. The value
 * defaults to null when the key is missing.
 */
package com.weldelin.dabang.feature.mamipoin.responses

import com.weldelin.dabang.feature.mamipoin.models.LastChangeModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TierLastChangeResponse(
    @SerializedName("last_change")
    @Expose
    val lastChange: LastChangeModel? = null,
)
