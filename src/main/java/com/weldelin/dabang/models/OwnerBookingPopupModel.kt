/*
 * Holds popup texts that Gson parses; @SerializedName maps the button_label and toast_label JSON
 * keys onto camelCase fields.
 */
package com.weldelin.dabang.models

import com.google.gson.annotations.SerializedName

data class OwnerBookingPopupModel(
    val title: String,
    val subtitle: String,
    @SerializedName("button_label") val buttonLabel: String,
    @SerializedName("toast_label") val toastLabel: String
)
