/*
 * Holds one scheduled invoice as a Parcelable record and derives display text and status flags
 * from it. The date helpers split scheduledDate on spaces. The cost helpers scan the main and
 * other cost lists of costComponents for entries matched by name, ignoring case. getPenaltyDay and
 * getPenaltyType both locate the entry through getPenaltyIndex and are gated by isVisiblePenalty.
 * getPenaltyTime joins the two results. The status checks compare status or paymentStatus against
 * fixed strings, ignoring case, so a null field yields false.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.networks.responses.CostComponentsModel
import com.dormelor.pay.helpers.toStringRupiah
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleInvoiceModel(
    var amount: Int? = null,
    var costComponents: CostComponentsModel? = null,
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
    var status: String? = null
) : Parcelable {

    companion object {
        const val PARAM_BASE_KOST = "base_kost"
        const val PARAM_DEPOSIT = "deposit"
        const val PARAM_PENALTY = "penalty"
        const val PARAM_DAY = "day"
        const val PARAM_MONTH = "month"
        const val PARAM_YEAR = "year"
        const val PARAM_WEEK = "week"
        const val PARAM_RESULT_DAY = "hari"
        const val PARAM_RESULT_MONTH = "bulan"
        const val PARAM_RESULT_YEAR = "tahun"
        const val PARAM_RESULT_WEEK = "minggu"
    }

    /**
     * Starts as an empty string and takes the formatted amount of the last base_kost entry, which
     * is null if that entry has no amount.
     */
    fun getBaseAmount(): String? {
        var baseAmount: String? = ""
        costComponents?.mainCost?.forEach {
            if (it?.name.equals(PARAM_BASE_KOST, true)) baseAmount = it?.amount?.toStringRupiah()
        }

        return baseAmount
    }

    /**
     * For "12 Jan 2024" only "12" and "Jan" are used, with Jan passed to DateHelper; any third
     * part is dropped.
     */
    fun getDateAndFullMonthScheduledDate(): String {
        return if (scheduledDate.contains(" ")) {
            val dateAndMonth = scheduledDate.split(" ")
            "${dateAndMonth[0]} ${DateHelper.getMonthFullNameInLocal(dateAndMonth[1])}"
        } else {
            scheduledDate
        }
    }

    /**
     * Returns the last index whose name matches "deposit", ignoring case, or 0 if none.
     */
    fun getDepositIndex(): Int {
        // A match at the first element also gives 0, so isVisibleDeposit is needed to tell that
        // case from no match.
        var index = 0
        costComponents?.otherCost?.forEachIndexed { i, costComponent ->
            if (costComponent?.name.equals(PARAM_DEPOSIT, true)) index = i
        }

        return index
    }

    fun getMonthFormatted(): String {
        return if (scheduledDate.contains(" ")) {
            // Destructuring takes the second part of any split with two or more parts, so "12 Jan
            // 2024" gives "Jan".
            val (_, month) = scheduledDate.split(" ")

            month
        } else {
            "-"
        }
    }

    fun getPenaltyDay(): String? {
        val index = getPenaltyIndex()

        // The entry is chosen by penalty name, while visibility only needs some entry with a
        // non-null fineDelay.
        return if (isVisiblePenalty()) costComponents?.otherCost?.get(index)?.fineDelay.toString() else ""
    }

    fun getPenaltyIndex(): Int {
        var index = 0

        costComponents?.otherCost?.forEachIndexed { i, costComponent ->
            if (costComponent?.name.equals(PARAM_PENALTY, true)) index = i
        }

        return index
    }

    fun getPenaltyTime(): String? {
        // With a penalty of 3 and duration "day", this gives "3 hari"; with no visible penalty,
        // both parts are empty and the result is a single space.
        return "${getPenaltyDay()} ${getPenaltyType()}"
    }

    fun getPenaltyType(): String {
        val index = getPenaltyIndex()

        return if (isVisiblePenalty()) {
            // The match is case-sensitive, and any unlisted duration gives an empty string.
            when (costComponents?.otherCost?.get(index)?.fineDuration) {
                PARAM_DAY -> PARAM_RESULT_DAY
                PARAM_MONTH -> PARAM_RESULT_MONTH
                PARAM_YEAR -> PARAM_RESULT_YEAR
                PARAM_WEEK -> PARAM_RESULT_WEEK
                else -> ""
            }
        } else {
            ""
        }
    }

    fun getTotalAmount(): String? {
        return amount?.toStringRupiah()
    }

    fun isBookedSuccessfully(): Boolean {
        // Combines the status field with the paymentStatus field, so either one marks the booking
        // as done.
        return isStatusPaid() || isStatusPaidLate()
    }

    fun isDueDateNow(): Boolean {
        return paymentStatus.equals("paid_deadline", true)
    }

    fun isNotInMamipay(): Boolean {
        return paymentStatus.equals("not_in_mamipay", true)
    }

    fun isPaymentExpired(): Boolean {
        return paymentStatus.equals("unpaid_late", true)
    }

    fun isStatusPaid(): Boolean {
        return status.equals("paid", true)
    }

    @VisibleForTesting
    fun isStatusPaidLate(): Boolean {
        return paymentStatus.equals("paid_late", true)
    }

    fun isUnpaid(): Boolean {
        return status.equals("unpaid", true)
    }

    fun isVisibleDeposit(): Boolean {
        return costComponents?.otherCost?.any { it?.name.equals(PARAM_DEPOSIT, true) } ?: false
    }

    fun isVisiblePenalty(): Boolean {
        // Tests only for a non-null fineDelay, not for the penalty name.
        return costComponents?.otherCost?.any { it?.fineDelay != null } ?: false
    }
}
