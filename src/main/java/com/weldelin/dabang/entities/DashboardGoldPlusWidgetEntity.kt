/*
 * Dashboard widget entry with a label, a numeric key and a value; Gson reads isButtonVisible from
 * button_visible, which defaults to false.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class DashboardGoldPlusWidgetEntity(
    val label: String? = null,
    val key: Int? = null,
    val value: Int? = null,
    @SerializedName("button_visible")
    val isButtonVisible: Boolean? = false
)
