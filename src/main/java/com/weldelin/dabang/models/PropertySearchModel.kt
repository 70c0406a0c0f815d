/*
 * Holds one search count per period, with the date as a month-dash-year string, and derives a
 * short month name and the year text from that date.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.helper.DateHelper
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PropertySearchModel(
    val date: String? = null,
    val value: Int? = null
) : Parcelable {

    companion object {
        private const val YEAR_INDEX = 1
    }

    /**
     * Not written to the parcel; it is recomputed from date on every read.
     */
    @IgnoredOnParcel
    val indonesiaMonth: String
        get() {
            // The date string is parsed as two-digit month, then dash, then four-digit year.
            val format = "MM-yyyy"
            val formatTarget = "MMM"
            return DateHelper.convertDateFormat(date, format, formatTarget)
        }

    /**
     * Splits on the dash and takes the second piece; a null date, or one with no dash, gives an
     * empty string.
     */
    @IgnoredOnParcel
    val year: String
        get() = date?.split("-")?.getOrNull(YEAR_INDEX).orEmpty()
}
