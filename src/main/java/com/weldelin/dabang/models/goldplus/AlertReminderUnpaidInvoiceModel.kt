/*
 * Holds an unpaid-invoice reminder alert, passed as a Parcelable, whose content may contain a
 * placeholder filled with an expiry time.
 */
package com.weldelin.dabang.models.goldplus

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertReminderUnpaidInvoiceModel(
    var title : String? = null,
    var content : String? = null,
    var url : String? = null,
    var urlTitle : String? = null
) : Parcelable {

    companion object {
        private const val EXPIRED_TIME_TEXT = "{expired_time}"
    }

    fun formattedContentText(expiredTime : String) : String {
        // A null content gives an empty string, and every placeholder is replaced, so "Pay before
        // {expired_time}" with "20:00" becomes "Pay before 20:00".
        return content?.replace(EXPIRED_TIME_TEXT, expiredTime).orEmpty()
    }

}
