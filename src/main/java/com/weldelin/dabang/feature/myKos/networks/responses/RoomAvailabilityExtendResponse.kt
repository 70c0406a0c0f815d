/*
 * Holds whether an extension is allowed and the last available date, and turns that date into a
 * day-and-month label for the day after it.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.core.dabang.helpers.DateHelper

import java.util.Calendar

data class RoomAvailabilityExtendResponse(
    val isAllowExtend: Boolean? = null,

    val availableUntilDate: String? = null
) {
    fun getStartingOccupiedDate(): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = DateHelper.convertFormatToTimestamp(
            availableUntilDate,
            "yyyy-MM-dd"
        )
        // Calendar.add carries into the month and year, so a month's last day yields the next
        // month's first.
        calendar.add(Calendar.DATE, 1)

        // orEmpty turns a null formatted result into an empty string.
        return DateHelper.convertTimestampToFormat(calendar.timeInMillis, "dd MMMM").orEmpty()
    }
}
