/*
 * Parcelable termination status with its date and display texts; helpers test the status against
 * the companion constants and reformat the date.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcelable
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyKosTerminateStatusModel(
    val status: String? = null,
    val date: String? = null,
    val title: String? = null,
    val message: String? = null,
    val confirmedAt: String? = null,
) : Parcelable {
    companion object {
        const val STATUS_CONFIRMED = "confirmed"
        const val STATUS_REJECTED = "rejected"
        const val STATUS_WAITING = "waiting"
    }

    /**
     * Parses date as yyyy-MM-dd and returns it as day, full month name, year.
     */
    fun formattedTerminateDate() = DateHelper.convertDateFormat(
        date,
        "yyyy-MM-dd",
        "dd MMMM yyyy"
    )

    /**
     * Ignores case, so "Confirmed" matches; a null status makes every one of these checks false.
     */
    fun isStatusConfirmed() = status.equals(STATUS_CONFIRMED, true)

    fun isStatusRejected() = status.equals(STATUS_REJECTED, true)
    fun isStatusWaiting() = status.equals(STATUS_WAITING, true)
}
