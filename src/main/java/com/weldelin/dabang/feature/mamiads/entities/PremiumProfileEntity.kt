/*
 * Parcelable snapshot of the owner's MamiAds profile in which every field has a default, so any
 * subset can be built; one derived flag compares the balance with the minimal allocation.
 */
package com.weldelin.dabang.feature.mamiads.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The owner's MamiAds profile: balance, active ads and the allocation limits.
 */
@Parcelize
data class PremiumProfileEntity(
    val id: Long? = null,
    val totalBalance: Long? = null,
    val activeAds: Int? = null,
    val activeRoom: Int? = null,
    val gpLevel: String? = null,
    val defaultAllocation: Int? = null,
    val minimalAllocation: Int? = null,
    val isExperimentFqrZero: Boolean? = null,
    val isNeverPurchase: Boolean? = null,
    val isStatisticVisible: Boolean? = null,
    val isBulkAllocationDone: Boolean? = null,
    val isPropertyActive: Boolean = false,
    val totalAds: Int? = null
) : Parcelable {

    /**
     * Missing values count as zero: a null balance with minimal 5000 gives 0 < 5000, true; both
     * null give false.
     */
    val isTotalBalanceLessMinimalAllocation: Boolean
        get() = (totalBalance ?: 0) < (minimalAllocation ?: 0)
}
