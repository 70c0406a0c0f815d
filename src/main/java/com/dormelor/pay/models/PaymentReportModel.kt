/*
 * Holds one scheduled payment row for a tenant's payment report, with its amount, status, contract
 * and cost totals; isExpandView is mutable view state, and the status checks compare the raw
 * paymentStatus string.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel

data class PaymentReportModel(
    val id: Int,
    val scheduledDate: String,
    val amount: Int,
    val name: String,
    val paymentStatusFormatted: String,
    val paymentStatus: String,
    val paymentDescription: String,
    val contractId: Int,
    val tenantId: Int,
    val roomNumber: String,
    val rentEndDate: String,
    var tenantPhoto: PhotoUrlModel?,
    var tenantName: String,
    var totalComponents: TotalCostComponentModel,
    var isExpandView: Boolean
) {
    fun isPaymentDeadline(): Boolean = paymentStatus == "paid_deadline"
    fun isPaymentPaid(): Boolean = paymentStatus == "paid"
    fun isPaymentPaidLate(): Boolean = paymentStatus == "paid_late"
    /**
     * Case-insensitive substring match, unlike the exact, case-sensitive comparisons above.
     */
    fun isPaymentUnPaid(): Boolean = paymentStatus.contains("unpaid", true)

}
