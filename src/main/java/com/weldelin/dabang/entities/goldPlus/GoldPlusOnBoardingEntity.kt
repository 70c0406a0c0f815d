/*
 * Holds the intercept and reminder pop-ups, which share one pop-up type, read from intercept_popup
 * and reminder_popup.
 */
package com.weldelin.dabang.entities.goldPlus

import com.google.gson.annotations.SerializedName

data class GoldPlusOnBoardingEntity(
    @SerializedName("intercept_popup")
    val interceptPopUp: GoldPlusInterceptPopUpEntity? = null,
    @SerializedName("reminder_popup")
    val reminderPopUp: GoldPlusInterceptPopUpEntity? = null
)
