/*
 * Holds one booking's fields, each defaulted so any subset can be set, and reformats its date
 * strings for display through DateHelper.
 */
package com.weldelin.dabang.feature.myKos.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper

@Suppress("ConstructorParameterNaming")
data class MyKosBookingModel(
    val id: Long = 0L,
    val bookingCode: String? = null,
    val status: String? = null,
    val paymentStatus: String? = null,
    val durationString: String? = null,
    val duration: Int = 0,
    val rentCountType: String? = null,
    val checkin: String? = null,
    val requestDate: String? = null
) {
    /**
     * Reads checkin as "yyyy-MM-dd HH:mm" and drops the time in the weekday-first output.
     */
    fun formattedCheckInDate(): String = DateHelper.convertDateFormat(checkin, "yyyy-MM-dd HH:mm", "EEEE, dd MMMM yyyy")
    /**
     * requestDate uses a different input pattern than checkin, with a literal T between date and
     * time.
     */
    fun formattedRequestDate(): String = DateHelper.convertDateFormat(requestDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy")
}
