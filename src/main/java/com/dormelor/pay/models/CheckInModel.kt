/*
 * Parcelable check-in timestamp with helpers rendering it as a date or a time string.
 */
package com.dormelor.pay.models

import android.os.Parcelable
import com.dormelor.pay.helpers.DateHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckInModel (
    val tenantCheckinTime: String? = null
): Parcelable {
    /**
     * Both helpers parse with the same input pattern, differing only in output format.
     */
    fun formattedDate(): String {
        return DateHelper.getFormattedDate(
            tenantCheckinTime, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.DAYS_DATE_FORMAT
        )
    }

    fun formattedTime(): String {
        return DateHelper.getFormattedDate(
            tenantCheckinTime, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.TIME_FORMAT
        )
    }
}
