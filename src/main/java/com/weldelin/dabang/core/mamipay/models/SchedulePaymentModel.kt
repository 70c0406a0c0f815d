/*
 * Holds one scheduled payment and derives display values from it: a status label that is green
 * when paid and red otherwise, and a month-year title taken from the raw date. Every status check
 * compares paymentStatus to a companion constant, ignoring case. Paid covers paid, paid_late and
 * not_in_mamipay, and an active bill is unpaid or unpaid_late.
 */
package com.weldelin.dabang.core.mamipay.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.lib.ui.component.text.LabelCV

data class SchedulePaymentModel(
    val id: Int,
    val scheduledDate: String,
    val scheduledDateRaw: String,
    val amount: Int,
    val name: String,
    val paymentStatusFormatted: String,
    val paymentStatus: String,
    val paymentDescription: String,
    val manualReminder: Boolean,
    val isDp: Boolean,
    val isSettlement: Boolean,
    val duration: String? = null,
    val durationUnit: String? = null
) {

    val labelState: LabelCV.State
        get() {
            return LabelCV.State().apply {
                // Case is ignored, so a status of "PAID_LATE" still gives the green style.
                labelStyle = if (isPaymentPaid()) LabelCV.LabelStyle.RAINBOW_GREEN else LabelCV.LabelStyle.RAINBOW_RED
                labelText = paymentStatusFormatted
            }
        }

    // Falls back to an empty title when the raw date cannot be parsed
    val titleMonthYear: String
        get() {
            return try {
                DateHelper.convertDateFormat(scheduledDateRaw, "yyyy-MM-dd", "MMMM yyyy")
            } catch (e: Exception) {
                ""
            }
        }

    fun isActiveBill(): Boolean {
        // Any status outside these two, including paid ones or unknown text, returns false.
        return TXT_UNPAID.equals(paymentStatus, true) || isUnpaidLate()
    }

    fun isPaymentOutside() = TXT_NOT_IN_MAMIPAY.equals(paymentStatus, true)

    fun isPaymentPaid(): Boolean {
        // Payments recorded outside MamiPay count as paid here, so they also get the green label.
        return TXT_PAID.equals(paymentStatus, true) || isPaymentPaidLate() || isPaymentOutside()
    }

    fun isPaymentPaidLate() = TXT_PAID_LATE.equals(paymentStatus, true)

    fun isUnpaidLate() = TXT_UNPAID_LATE.equals(paymentStatus, true)

    companion object {
        const val TXT_PAID = "paid"
        const val TXT_PAID_LATE = "paid_late"
        const val TXT_UNPAID = "unpaid"
        const val TXT_UNPAID_LATE = "unpaid_late"
        const val TXT_NOT_IN_MAMIPAY = "not_in_mamipay"
    }
}
