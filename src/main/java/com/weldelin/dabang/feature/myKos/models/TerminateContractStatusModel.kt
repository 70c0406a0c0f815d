/*
 * Holds a contract termination status with its checkout date and message. The status checks
 * compare the status to the companion constants without regard to case, so "Confirmed" counts as
 * confirmed, and a null or other status matches none of them. formattedDate turns the yyyy-MM-dd
 * date into dd MMMM yyyy through DateHelper.
 */
package com.weldelin.dabang.feature.myKos.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper

data class TerminateContractStatusModel(
    val checkoutDate: String? = null,
    val status: String? = null,
    val message: String? = null
) {

    fun formattedDate(): String =
        DateHelper.convertDateFormat(checkoutDate, "yyyy-MM-dd", "dd MMMM yyyy")

    fun isStatusConfirmed(): Boolean = STATUS_CONFIRMED.equals(status, ignoreCase = true)

    fun isStatusRejected(): Boolean = STATUS_REJECTED.equals(status, ignoreCase = true)

    fun isStatusWaiting(): Boolean = STATUS_WAITING.equals(status, ignoreCase = true)

    companion object {
        const val STATUS_CONFIRMED = "confirmed"
        const val STATUS_REJECTED = "rejected"
        const val STATUS_WAITING = "waiting"
    }
}
