/*
 * Maps the JSON key "internal" to a flag that defaults to false.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class CampaignEntity(
    @SerializedName("internal")
    var internal: Boolean = false
)
