/*
 * Parcelable pair of nullable check-in and check-out strings, with the pattern defaulting to
 * yyyy-MM-dd.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingDateModel(
    val pattern: String = "yyyy-MM-dd",
    val checkIn: String? = null,
    val checkOut: String? = null,
) : Parcelable
