/*
 * Parcelable booking data: property, owner, location and update text, plus optional rent count
 * type, level name and tenant draft prices.
 */
package com.weldelin.dabang.feature.base.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only rentCountType is a var, so it alone can change after construction.
 */
@Parcelize
data class DataBookingModel(
    val propertyType: String?,
    val ownerName: String?,
    val ownerPhone: String?,
    val ownerId: String?,
    val updatedAt: String?,
    val subdistrict: String?,
    var rentCountType: String? = null,
    val levelName: String? = null,
    val tenantDraftPrice: ArrayList<TenantBookingAdditionalPriceModel>? = null,
): Parcelable
