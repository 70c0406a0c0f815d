/*
 * Holds popup text; Gson reads the button_label and toast_label JSON keys into the camelCase
 * fields.
 */
package com.dormelor.pay.models

import com.google.gson.annotations.SerializedName

data class OwnerBookingPopupModel(
    val title: String,
    val subtitle: String,
    @SerializedName("button_label") val buttonLabel: String,
    @SerializedName("toast_label") val toastLabel: String

                                 )
