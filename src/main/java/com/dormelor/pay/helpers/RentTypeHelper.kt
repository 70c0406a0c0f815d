package com.dormelor.pay.helpers

import com.dormelor.pay.enums.RentBookingType

/**
 * Turns a rent count type key ("monthly", "quarterly" ...) into its tracker value or its shown
 * text. An unknown key gives an empty string.
 */
object RentTypeHelper {

    private fun find(rentCountType: String?): RentBookingType? =
        RentBookingType.values().firstOrNull { it.key.equals(rentCountType, true) }

    fun getTrackerRentTypeCount(rentCountType: String?): String = find(rentCountType)?.tracker.orEmpty()

    fun getLocalizedRentTypeCount(rentCountType: String?): String = find(rentCountType)?.localText.orEmpty()
}
