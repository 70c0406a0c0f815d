/*
 * Describes one scheduled payment and sorts it by its paymentStatus text. Each check compares that
 * text case-insensitively against the status constants.
 */
package com.dormelor.pay.models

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
    val isSettlement: Boolean
) {
    companion object {
        const val TXT_PAID: String = "paid"
        const val TXT_UNPAID: String = "unpaid"
        const val TXT_UNPAID_LATE: String = "unpaid_late"
        const val TXT_PAID_LATE: String = "paid_late"
        const val TXT_NOT_IN_MAMIPAY: String = "not_in_mamipay"
    }

    /**
     * Counts as paid for "paid", "paid_late" or "not_in_mamipay", so "PAID_LATE" is also paid.
     */
    fun isPaymentPaid(): Boolean {
        return TXT_PAID.equals(paymentStatus, true) || isPaymentPaidLate() || isPaymentOutside()
    }

    fun isPaymentPaidLate(): Boolean {
        return TXT_PAID_LATE.equals(paymentStatus, true)
    }

    fun isPaymentOutside(): Boolean {
        return TXT_NOT_IN_MAMIPAY.equals(paymentStatus, true)
    }

    fun isUnpaidLate(): Boolean {
        return TXT_UNPAID_LATE.equals(paymentStatus, true)
    }

    /**
     * Only "unpaid" and "unpaid_late" count as active, so a paid or outside payment is never
     * active.
     */
    fun isActiveBill(): Boolean {
        return TXT_UNPAID.equals(paymentStatus, true) || isUnpaidLate()
    }
}
