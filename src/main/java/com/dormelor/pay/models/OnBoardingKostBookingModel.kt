/*
 * Holds a title, subtitle and icon name; Gson maps iconName to the icon_name JSON field.
 */
package com.dormelor.pay.models

import com.google.gson.annotations.SerializedName

data class OnBoardingKostBookingModel(
        val title: String,
        val subtitle: String,
        @SerializedName("icon_name")
        val iconName: String
)
