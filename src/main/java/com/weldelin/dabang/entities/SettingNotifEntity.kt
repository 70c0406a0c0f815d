/*
 * Serializable notification setting; Gson maps the JSON "value" field onto isSelected, defaulting
 * to false.
 */
package com.weldelin.dabang.entities

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SettingNotifEntity(
    var key: String? = null,

    var label: String? = null,

    @SerializedName("value")
    var isSelected: Boolean = false,

    var id: Int = 0
) : Serializable
