/*
 * Holds one invoice read by Gson, which maps the JSON key _id to id, and decides from its status
 * string whether the booking counts as successful.
 */
package com.weldelin.dabang.entities

import com.google.gson.annotations.SerializedName

data class InvoiceEntity(
    @SerializedName("_id")
    val id: Int,
    val contractId: Int,
    val name: String,
    val invoiceNumber: String,
    val shortlink: String,
    val scheduledDate: String,
    val paidAt: String? = null,
    val amount: Int,
    val amountString: String,
    val status: String,
    val latePayment: Int,
    val statusPayment: String
) {
    /**
     * A nested schedule row with its own fields, not built from the outer invoice anywhere here.
     */
    data class ScheduleEntity(
        val scheduledMonth: String,
        val tenantName: String,
        val roomNumber: String,
        val paidAmount: Int,
        val padStatusFormatted: String?,
        val paidStatus: String,
        val constComponents: String?,
        val invoiceNumber: String,
        val invoiceLink: String?
    )

    private fun isNotInMamipay() = status.equals("not_in_mamipay", ignoreCase = true)

    private fun isStatusPaid() = status.equals("paid", ignoreCase = true)
    private fun isStatusPaidLate() = status.equals("paid_late", ignoreCase = true)

    /**
     * Matches paid, paid_late or not_in_mamipay in any letter case, so "PAID_LATE" gives true
     * while "unpaid" or an empty status gives false.
     */
    fun isBookedSuccessfully() = isStatusPaid() || isStatusPaidLate() || isNotInMamipay()
}
