/*
 * Holds one invoice's timestamps as raw strings and turns each one into display text. Every
 * formatter passes a field, its source pattern and a target pattern to
 * DateHelper.getFormattedDate. Date formatters then add a companion label in front, and time
 * formatters add WIB after. The class is Parcelable, and all fields are mutable and default to
 * null.
 */
package com.dormelor.pay.models.billing

import android.os.Parcelable
import com.dormelor.pay.helpers.DateHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillingStatusModel(
    var invoiceId: String? = null,
    var invoiceCreatedAt: String? = null,
    var invoiceScheduledDate: String? = null,
    var invoicePaidAt: String? = null,
    var invoiceTransferredAt: String? = null,
    var invoiceStatus: String? = null,
    var isFirstPayment: Boolean? = null,
    var tenantCheckinTime: String? = null
) : Parcelable {
    //  invoiceCreatedAt: tanggal invoice create
//  first payment create at check in date
//  tenantCheckinTime: check in time
//  invoicePaidAt: tanggal bayar
//  invoiceTransferredAt: dicairkan
    fun formattedCheckInTime() = "${DateHelper.getFormattedDate(tenantCheckinTime, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.TIME_FORMAT)} $TEXT_WIB"
    /**
     * Reads invoiceCreatedAt rather than tenantCheckinTime, which fits the note above that a first
     * payment's invoice is created at check-in.
     */
    fun formattedCheckInDate() = "$TEXT_CHECK_IN ${DateHelper.getFormattedDate(invoiceCreatedAt, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.DAYS_SIMPLE_DATE_FORMAT)}"

    fun formattedCreatedDate() =
        "$TEXT_DUE_DATE ${DateHelper.getFormattedDate(invoiceCreatedAt, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.DAYS_SIMPLE_DATE_FORMAT)}"

    /**
     * This is the only formatter that parses with the server date pattern instead of the ISO one,
     * and the only date formatter with no label prefix.
     */
    fun formattedScheduledDate() =
        DateHelper.getFormattedDate(invoiceScheduledDate, DateHelper.ARG_DATE_FORMAT_SERVER, DateHelper.DAYS_SIMPLE_DATE_FORMAT)

    fun formattedPaidDate() =
        "$TEXT_PAID ${DateHelper.getFormattedDate(invoicePaidAt, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.DAYS_SIMPLE_DATE_FORMAT)}"

    fun formattedTransferredDate() =
        "$TEXT_TRANSFERRED ${DateHelper.getFormattedDate(invoiceTransferredAt, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.DAYS_SIMPLE_DATE_FORMAT)}"


    fun formattedCreatedTime() = "${DateHelper.getFormattedDate(invoiceCreatedAt, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.TIME_FORMAT)} $TEXT_WIB"
    fun formattedPaidTime() = "${DateHelper.getFormattedDate(invoicePaidAt, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.TIME_FORMAT)} $TEXT_WIB"

    fun formattedTransferredTime() =
        "${DateHelper.getFormattedDate(invoiceTransferredAt, DateHelper.DATE_FORMAT_ISO_MOENGAGE, DateHelper.TIME_FORMAT)} $TEXT_WIB"

    /**
     * Labels go in front of dates, and WIB goes after times.
     */
    companion object {
        const val TEXT_DUE_DATE = "Invoice Dikirim:"
        const val TEXT_CHECK_IN = "Check-in:"
        const val TEXT_PAID = "Dibayar:"
        const val TEXT_TRANSFERRED = "Dicairkan:"
        const val TEXT_WIB = "WIB"
    }
}
