/*
 * Holds one room type's listing details as a Parcelable value. Every field is nullable with a
 * default, so a partial or empty instance can be built.
 */
package com.weldelin.dabang.feature.pprs.models

import android.os.Parcelable
import com.weldelin.template.entities.PhotoUrlEntity
import kotlinx.parcelize.Parcelize

/**
 * Only isChecked is a var, so selection state can change in place. The other fields are fixed once
 * built. Regency reuses the subdistrict model type.
 */
@Parcelize
data class OwnerRoomTypeModel(
    val id: Long? = null,
    val name: String? = null,
    val subdistrict: SubdistrictModel? = null,
    val regency: SubdistrictModel? = null,
    val unitType: String? = null,
    val photoUrl: PhotoUrlEntity? = null,
    val totalWaitingList: Int? = null,
    val totalRoom: Int? = null,
    val price: Int? = null,
    val pricePeriod: String? = null,
    var isChecked: Boolean = false
) : Parcelable
