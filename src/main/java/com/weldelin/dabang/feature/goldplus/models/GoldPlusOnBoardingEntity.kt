/*
 * Holds intercept and reminder popups of the same entity type, mapped by Gson from snake_case
 * keys.
 */
package com.weldelin.dabang.feature.goldplus.models

import com.google.gson.annotations.SerializedName

data class GoldPlusOnBoardingEntity(

	@SerializedName("intercept_popup")
	val interceptPopUp: GoldPlusInterceptPopUpEntity? = null,

	@SerializedName("reminder_popup")
	val reminderPopUp: GoldPlusInterceptPopUpEntity? = null,
)
