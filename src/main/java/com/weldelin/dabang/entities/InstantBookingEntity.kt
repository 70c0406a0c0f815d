/*
 * Parcelable wrapper for one nullable instant-booking flag, false by default.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstantBookingEntity(
    val isBooking: Boolean? = false
) : Parcelable
