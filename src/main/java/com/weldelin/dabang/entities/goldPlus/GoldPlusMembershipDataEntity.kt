/*
 * Groups a Gold Plus member's status, onboarding pop-ups and upgrade data, read from gp_status,
 * gp_onboarding and gp_upgrade; each part may be null.
 */
package com.weldelin.dabang.entities.goldPlus

import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.google.gson.annotations.SerializedName

data class GoldPlusMembershipDataEntity(
    @SerializedName("gp_status")
    val goldPlusStatus: GoldPlusMembershipEntity? = null,
    @SerializedName("gp_onboarding")
    val goldPlusOnBoarding: GoldPlusOnBoardingEntity? = null,
    @SerializedName("gp_upgrade")
    val goldPlusUpgrade: GoldPlusUpgradeEntity? = null
)
