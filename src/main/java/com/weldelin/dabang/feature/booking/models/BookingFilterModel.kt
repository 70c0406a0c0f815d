/*
 * Parcelable filter choice whose isSelected, unlike key and value, can change after creation.
 */
package com.weldelin.dabang.feature.booking.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingFilterModel(
    val key: String = "",
    val value: String = "",
    var isSelected: Boolean = false
):Parcelable
