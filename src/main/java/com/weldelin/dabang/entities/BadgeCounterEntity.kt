/*
 * Parcelable pair of nullable badge counts for user and payment.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeCounterEntity (
    val user: Int?,
    val payment: Int?
) :Parcelable{}
