/*
 * Holds a date string with its timezone fields and is Parcelable, so it can pass between Android
 * components.
 */
package com.weldelin.dabang.entities

import android.os.Parcelable
import com.dormelor.pay.helpers.DateHelper
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
class UserBookingDataRequestDateEntity(
    val date: String? = null,
    val timezoneType: Int? = null,
    val timezone: String? = null
): Parcelable {

    /**
     * Converts date from DATE_FORMAT_ISO_MOENGAGE to FORMAT_DATE_ISO with English locale rules; a
     * null date goes straight to DateHelper.
     */
    fun getDateFormatISO(): String {
        return DateHelper.convertDateFormat(date, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.FORMAT_DATE_ISO, Locale.ENGLISH)
    }
}
