/*
 * Parcelable booking acceptance figures, with checks on whether the rate and average time are
 * present.
 */
package com.weldelin.dabang.feature.base.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingAcceptanceRateEntity(
    val activeFrom: String? = null,
    var acceptedRate: Int? = null,
    var averageTime: Int? = null
) : Parcelable {

    fun isAvailableAcceptedRate(): Boolean {
        // Zero counts as missing, the same as null; averageTime has no zero check, so zero passes.
        return acceptedRate != null && acceptedRate != 0
    }

    fun isAvailableAverageTime(): Boolean {
        return averageTime != null
    }
}
