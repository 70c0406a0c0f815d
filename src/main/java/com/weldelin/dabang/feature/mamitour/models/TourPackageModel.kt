/*
 * Parcelable tour package offer whose icon is picked from its period in months.
 */
package com.weldelin.dabang.feature.mamitour.models

import android.os.Parcelable

import com.weldelin.dabang.lib.ui.asset.icon.AdvanceIcon

import kotlinx.parcelize.Parcelize

@Parcelize
data class TourPackageModel(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val price: Long? = null,
    val periodInMonth: Int? = null,
    val isFavorite: Boolean? = null
) : Parcelable {
    val iconId: Int
        get() = when (periodInMonth) {
            6 -> AdvanceIcon.SIX_MONTH_RENT
            12 -> AdvanceIcon.TWELVE_MONTH_RENT
            else -> AdvanceIcon.THREE_MONTH_RENT
        }
}
