/*
 * Groups Gold Plus status, onboarding popups, upgrade data and promo fields into one Gson-mapped
 * object; snake_case keys map through SerializedName, the rest by property name.
 */
package com.weldelin.dabang.feature.goldplus.models

import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.google.gson.annotations.SerializedName

data class GoldPlusMembershipDataEntity(

	@SerializedName("gp_status")
	val goldPlusStatus: GoldPlusMembershipEntity? = null,

	@SerializedName("gp_onboarding")
	val goldPlusOnBoarding: GoldPlusOnBoardingEntity? = null,

	@SerializedName("gp_upgrade")
	val goldPlusUpgrade: GoldPlusUpgradeEntity? = null,

	val promoLabel: String? = "",

	val isNeverPurchase: Boolean? = null,

	val badge: String? = null,

	val subtitle: String? = null,

	val promoPackage: PromoPackageModel? = null,

	val promoCountdown: PromoCountdownModel? = null,

)
