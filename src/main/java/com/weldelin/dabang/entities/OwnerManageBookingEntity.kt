/*
 * Parcelable booking counts; total and paid default to zero but can still be null.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnerManageBookingEntity(
        val total: Int? = 0,
        val paid: Int? = 0
) : Parcelable
