/*
 * Holds the average, minimum and maximum price for one rent period, keyed by a type string, and
 * turns that key into the period's local label.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.dormelor.pay.enums.RentBookingType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertyComparePriceModel(
    val type: String? = null,
    val average: Double? = null,
    val min: Double? = null,
    val max: Double? = null
) : Parcelable {

    /**
     * Checks type against each RentBookingType key in turn and returns that entry's localText; an
     * unknown type comes back unchanged, and a null type yields the text "null".
     */
    fun indonesiaPriceType(): String {
        return when (type) {
            RentBookingType.DAILY.key -> {
                RentBookingType.DAILY.localText
            }

            RentBookingType.WEEKLY.key -> {
                RentBookingType.WEEKLY.localText
            }

            RentBookingType.MONTHLY.key -> {
                RentBookingType.MONTHLY.localText
            }

            RentBookingType.QUARTERLY.key -> {
                RentBookingType.QUARTERLY.localText
            }

            RentBookingType.SEMIANNUALLY.key -> {
                RentBookingType.SEMIANNUALLY.localText
            }

            RentBookingType.YEARLY.key -> {
                RentBookingType.YEARLY.localText
            }

            else -> type.toString()
        }
    }

    /**
     * Compares the raw key, so it does not depend on the label mapping above.
     */
    fun isMonthly(): Boolean = type == RentBookingType.MONTHLY.key
}
