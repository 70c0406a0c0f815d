/*
 * Parcelable holder of two nullable ids and an upgrade flag, with its parcel code generated by
 * @Parcelize.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyContractOrderEntity(
    var propertyContractId: String? = null,
    var premiumPackageId: String? = null,
    var isUpgrade: Boolean = false
): Parcelable
