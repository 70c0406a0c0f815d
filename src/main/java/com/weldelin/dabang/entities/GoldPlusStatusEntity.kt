/*
 * Holds one key/value status option with a selection flag and a Gson-mapped new-badge flag.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class GoldPlusStatusEntity(
    var key: Int? = null,
    var value: String? = null,
    var isSelected: Boolean = false,
    @SerializedName("is_new_badge ")
    var isNewBadgeVisible: Boolean? = false
)
