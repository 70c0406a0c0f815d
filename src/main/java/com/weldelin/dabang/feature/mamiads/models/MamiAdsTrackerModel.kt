package com.weldelin.dabang.feature.mamiads.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Values of the MamiAds tracking events. Each screen fills the ones its event sends.
 */
@Parcelize
data class MamiAdsTrackerModel(
    val ownerId: Int? = null,
    val ownerBalance: Int? = null,
    val redirectionSource: String? = null,
    val activeAds: Int? = null,
    val source: String? = null,
    val oid: Int? = null,
    val ownerClientId: Int? = null,
    val ownerBudget: Int? = null,
    val ownerStatus: String? = null,
    val ownerActiveCampaign: Int? = null,
    val totalBalance: Int? = null,
    val saldo: Int? = null,
    val roomId: Long? = null,
    val roomIdClicked: String? = null,
    val roomName: String? = null,
    val propertyName: String? = null,
    val propertyAmount: Int? = null,
    val goldplus: String? = null,
    val goldplusStatus: String? = null,
    val gpLevel: String? = null,
    val gpStatus: String? = null,
    val gpBadge: String? = null,
    val premiumPackage: String? = null,
    val consultantType: Int? = null,
    val averageRoomPrice: Int? = null,
    val averagePrice: Int? = null,
    val priceRange: String? = null,
    val filterPeriod: String? = null,
    val promoteType: String? = null,
    val packageType: String? = null,
    val dailyBudget: Int? = null,
    val budget: Int? = null,
    val remainingSaldo: Int? = null,
    val remainingAmount: Int? = null,
    val valueBefore: Int? = null,
    val allocationType: String? = null,
    val allocationMonthly: Int? = null,
    val allocationAmount: Int? = null,
    val toggleStatus: String? = null,
    val buttonName: String? = null,
    val lastToggleStatus: String? = null,
    val statusSebelum: String? = null
) : Parcelable
