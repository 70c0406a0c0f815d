/*
 * Carries one invoice as a Parcelable data class, so it can be passed between Android components.
 * Amounts are kept as strings, and the class adds a reformatted due date and status checks.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.helper.DateHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoldPlusInvoiceModel(
    val id: Long? = null,
    val invoiceNumber: String? = null,
    val dueDate: String? = null,
    var totalMonthStr: String? = null,
    var monthlyPremiStr: String? = null,
    var depositStr: String? = null,
    var guaranteedRoom: Int? = null,
    var roomPriceStr: String? = null,
    var premiumRate: Int? = null,
    var guaranteedPriceStr: String? = null,
    var status: String? = null
) : Parcelable {
    companion object {
        private const val VALUE_PAID = "paid"
        private const val VALUE_EXPIRED = "expired"
        private const val VALUE_UNPAID = "unpaid"
    }

    /**
     * Recomputed on each read; turns dueDate from a "yyyy-MM-dd HH:mm:ss" timestamp into a weekday
     * and day-month-year display string.
     */
    val dueDateFormat: String
        get() = DateHelper.convertDateFormat(dueDate, "yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM yyyy")

    /**
     * Compares ignoring case, so "EXPIRED" matches. A null status, or any value other than the
     * three constants, makes all three checks false.
     */
    fun isExpired(): Boolean {
        return status?.equals(VALUE_EXPIRED, true) == true
    }

    fun isPaid(): Boolean {
        return status?.equals(VALUE_PAID, true) == true
    }

    fun isUnpaid(): Boolean {
        return status?.equals(VALUE_UNPAID, true) == true
    }
}
