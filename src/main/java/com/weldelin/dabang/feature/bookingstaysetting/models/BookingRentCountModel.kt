/*
 * Parcelable, mutable duration count and its unit; duration defaults to zero.
 */
package com.weldelin.dabang.feature.bookingstaysetting.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingRentCountModel(
    var durationUnit: String? = null,
    var duration: Int = 0
) : Parcelable
