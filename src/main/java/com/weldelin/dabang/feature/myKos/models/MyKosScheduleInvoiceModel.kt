/*
 * Holds one scheduled invoice as a mutable, parcelable record and derives display text and status
 * flags from its raw fields. Each flag compares either status or paymentStatus with a companion
 * key, ignoring case, so a null field yields false.
 */
package com.weldelin.dabang.feature.myKos.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.myKos.helper.toStringRupiah
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyKosScheduleInvoiceModel(
    var amount: Int? = null,
    var id: Int? = null,
    var invoiceLink: String? = null,
    var invoiceNumber: String? = null,
    var isDp: Boolean? = null,
    var manualReminder: Boolean? = null,
    var name: String? = null,
    var paymentDescription: String? = null,
    var paymentStatus: String? = null,
    var paymentStatusFormatted: String? = null,
    var scheduledDate: String = "",
    var scheduledDateRaw: String? = null,
    var status: String? = null,
    val invoiceCreatedDate: String? = null
) : Parcelable {

    /**
     * A null amount is formatted as zero rather than failing.
     */
    fun formattedAmount(): String = (amount ?: 0).toStringRupiah()

    /**
     * Reads scheduledDateRaw as year-month-day and renders the day with the full month name; the
     * scheduledDate field plays no part here.
     */
    val dateAndFullMonthScheduledDate: String
        get() = DateHelper.convertDateFormat(scheduledDateRaw, "yyyy-MM-dd", "dd MMMM")

    /**
     * True when status is paid or when paymentStatus is paid_late, because these two keys are
     * checked on different fields.
     */
    val isBookedSuccessfully: Boolean
        get() = isStatusPaid || isStatusPaidLate

    val isUnpaid: Boolean
        get() = status.equals(KEY_UNPAID_STATUS, ignoreCase = true)

    val isDueDateNow: Boolean
        get() = paymentStatus.equals(KEY_PAID_DEADLINE, ignoreCase = true)

    val isPaymentExpired: Boolean
        get() = paymentStatus.equals(KEY_UNPAID_LATE, ignoreCase = true)

    @VisibleForTesting
    val isStatusPaid: Boolean
        get() = status.equals(KEY_PAID_STATUS, ignoreCase = true)

    @VisibleForTesting
    val isStatusPaidLate: Boolean
        get() = paymentStatus.equals(KEY_PAID_LATE_STATUS, ignoreCase = true)

    /**
     * The keys are matched case-insensitively, so PAID and paid both count.
     */
    companion object {
        const val KEY_PAID_LATE_STATUS = "paid_late"
        const val KEY_PAID_STATUS = "paid"
        const val KEY_UNPAID_STATUS = "unpaid"
        const val KEY_UNPAID_LATE = "unpaid_late"
        const val KEY_PAID_DEADLINE = "paid_deadline"
    }

}
