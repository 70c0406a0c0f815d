/*
 * Holds one invoice's display data and derives formatted strings and labels from its nested cost
 * breakdown. The cost getters read detailComponents: base rent comes from detailCost.kostPrice,
 * additional costs from fixedCosts plus filtered otherCosts, and the deposit and penalty getters
 * first find the index of the matching otherCosts entry and then read fields from it. Status
 * helpers compare paidStatus against companion constants. Because detailComponents and paidStatus
 * are var, every result reflects their values at call time.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.helper.DateHelper
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.CostComponentModel
import com.dormelor.pay.models.TotalCostComponentModel

data class DetailInvoiceModel(
        val name: String = "",
        val scheduledDate: String = "",
        val scheduledDateRaw: String = "",
        val scheduledMonth: String = "",
        val tenantName: String = "",
        val roomNumber: String = "",
        val paidAmount: Int = 0,
        val paidAmountString: String = "",
        val paidStatusFormatted: String? = null,
        val paidDescription: String? = null,


        var paidStatus: String = "",
        // ini hanya untuk status invoice (paid, unpaid, paid_late, unpaid_late)
        val invoiceNumber: String = "",
        val invoiceLink: String? = null,
        val timeline: ArrayList<TimelineModel>? = null,
        var detailComponents: TotalCostComponentModel? = null
) {

    fun getExpiredBookingDate() : String {
        // Reformats the raw server date into day, full month name and four-digit year; the
        // formatted scheduledDate field is not used here.
        return DateHelper.convertDateFormat(scheduledDateRaw, DateHelper.ARG_DATE_FORMAT_SERVER, "dd MMMM yyyy")
    }

    fun getBaseAmount(): String? {
        // Never actually returns null: the result stays empty when detailComponents, detailCost or
        // kostPrice is missing.
        var returnString = ""

        if (detailComponents != null && detailComponents?.detailCost != null) {
            val rentCost = detailComponents?.detailCost?.kostPrice
            if (rentCost != null) returnString = rentCost.amount.toStringRupiah()
        }
        return returnString
    }

    /**
     * Fixed costs come first in their own order, followed by the otherCosts entries that pass the
     * filter below.
     */
    fun getAdditionalCosts(): ArrayList<CostComponentModel> {
        val returnAdditionalCostsArray: ArrayList<CostComponentModel> = ArrayList()

        if (detailComponents != null && detailComponents?.fixedCosts != null) {
            val fixedCosts = detailComponents?.fixedCosts
            if (fixedCosts != null) returnAdditionalCostsArray.addAll(fixedCosts)
        }

        if (detailComponents != null && detailComponents?.otherCosts != null) {
            val otherCosts = detailComponents?.otherCosts
            if (otherCosts != null) {
                for (costModel in otherCosts) {
                    // The deposit is excluded by originalType, compared case-insensitively, and
                    // any entry flagged as a fine is excluded too; getDepositIndex instead matches
                    // on name.
                    if (!PARAM_DEPOSIT.equals(costModel.originalType, true) && !costModel.isFineCost) {
                        returnAdditionalCostsArray.add(costModel)
                    }
                }
            }
        }

        return returnAdditionalCostsArray
    }

    fun getDepositAmount() : String? {
        // Yields an empty string when no deposit entry exists, but null when the entry exists and
        // its amount is null.
        var depositAmount: String? = ""
        val depositIndex = getDepositIndex()
        if (depositIndex > -1) {
            val amount = detailComponents?.otherCosts?.get(depositIndex)?.amount
            depositAmount = amount?.toStringRupiah()
        } else {
            depositAmount = ""
        }
        return depositAmount
    }

    fun getPenaltyTime(): String? {
        val penaltyDay = getPenaltyDay()
        val penaltyType = getPenaltyType()
        // For example, fineDelay 3 with fineDuration "week" gives "3 minggu". With no fine entry,
        // the day is 0 and the type is empty, which gives "0 ".
        return "$penaltyDay $penaltyType"
    }

    fun getPenaltyType() : String {
        var penaltyDuration = ""
        val penaltyIndex = getPenaltyIndex()
        if (penaltyIndex > -1) {
            val type = detailComponents?.otherCosts?.get(penaltyIndex)?.fineDuration
            if (type != null) {
                // The match is exact and case-sensitive; any other duration value leaves the
                // result empty.
                when (type) {
                    PARAM_DAY -> penaltyDuration = PARAM_RESULT_DAY
                    PARAM_WEEK -> penaltyDuration = PARAM_RESULT_WEEK
                    PARAM_MONTH -> penaltyDuration = PARAM_RESULT_MONTH
                    PARAM_YEAR -> penaltyDuration = PARAM_RESULT_YEAR
                }

            }
        }
        return penaltyDuration
    }

    fun getPenaltyDay() : Int? {
        val penaltyIndex = getPenaltyIndex()
        // Returns null when a fine entry exists but its fineDelay is null, and 0 only when there
        // is no fine entry.
        return if (penaltyIndex > -1) {
            val penalty = detailComponents?.otherCosts?.get(penaltyIndex)?.fineDelay
            penalty
        } else {
            0
        }
    }

    fun getPenaltyIndex() : Int {
        val otherCosts = detailComponents?.otherCosts

        if (otherCosts != null) {
            // Returns the first entry flagged isFineCost, so later fine entries are ignored; the
            // result is -1 when the list is null or has none.
            for (index in 0 until otherCosts.size) {
                if (otherCosts[index].isFineCost) {
                    return index
                }
            }
        }

        return -1
    }

    fun getDepositIndex() : Int {
        val otherCosts = detailComponents?.otherCosts

        if (otherCosts != null) {
            for (index in 0 until otherCosts.size) {
                // Matches the entry name case-insensitively and returns the first hit; the result
                // is -1 when otherCosts is null or has no deposit.
                if (PARAM_DEPOSIT.equals(otherCosts[index].name, true)) {
                    return index
                }
            }
        }

        return -1


    }

    fun isPaymentPaid(): Boolean {
        // Counts both paid and paid_late as paid, ignoring case, unlike isStatusPaid which
        // requires an exact "paid".
        return paidStatus.equals(KEY_PAID_STATUS, true) || paidStatus.equals(KEY_PAID_LATE_STATUS, true)
    }

    fun isStatusPaid(): Boolean {
        return paidStatus == KEY_PAID_STATUS
    }

    /**
     * Always adds a leading space, and falls back to "-" when the string is empty or only
     * whitespace.
     */
    fun getPaidAmount(): String = " " + (if (paidAmountString.isNotBlank()) paidAmountString else "-")

    fun getLocalPaidStatus(): String {
        // Only an exact "paid" maps to the paid label, so paid_late also shows as not paid.
        return if (paidStatus == KEY_PAID_STATUS) KEY_LOCAL_PAID else KEY_LOCAL_NOT_PAID
    }


    fun getDashScheduledMonth() = scheduledMonth + " - "

    data class TimelineModel(
            val name: String = "",
            val passed: Boolean = false,
            val time: String = "",
            val description: String = ""
    )

    companion object {
        const val KEY_LOCAL_NOT_PAID = "Belum Dibayar"
        const val KEY_LOCAL_PAID = "Dibayar"

        /**
         * Status keys compared against paidStatus.
         */
        const val KEY_PAID_STATUS = "paid"
        const val KEY_NOT_IN_MAMIPAY = "not_in_mamipay"
        const val KEY_PAID_DEADLINE = "paid_deadline"
        const val KEY_UNPAID_LATE = "unpaid_late"
        const val KEY_PAID_LATE_STATUS = "paid_late"
        const val KEY_UNPAID_STATUS = "unpaid"

        const val PARAM_DEPOSIT = "deposit"

        /**
         * Values expected in fineDuration; the PARAM_RESULT_ constants below are the labels
         * getPenaltyType returns for them, in the same order.
         */
        const val PARAM_DAY = "day"
        const val PARAM_WEEK = "week"
        const val PARAM_MONTH = "month"
        const val PARAM_YEAR = "year"

        const val PARAM_RESULT_DAY = "hari"
        const val PARAM_RESULT_WEEK = "minggu"
        const val PARAM_RESULT_MONTH = "bulan"
        const val PARAM_RESULT_YEAR = "tahun"
    }
}
