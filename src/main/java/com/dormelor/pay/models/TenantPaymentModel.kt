/*
 * Holds one tenant payment row with ids, room, amount, schedule, dates and status, plus mutable
 * tenant and UI fields. The is* checks compare paymentStatusCode with lowercase codes that match
 * the InvoiceBookingStatus strings.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel

data class TenantPaymentModel(
    val id: Int,
    val contractId: Int,
    val tenantId: Int,
    val roomNumber: String,
    val amount: Int,
    val paymentSchedule: String,
    val rentEndDate: String,
    val paymentStatus: String,
    val paymentStatusCode: String,
    val contractEndDate: String,
    var isExpand: Boolean,
    var tenantPhoto: PhotoUrlModel?,
    var tenantName: String,
    var totalPaidAmount: Long? = null,
    var totalTransferredAmount: Long? = null,
    var selectedToDelete: Boolean = false,
) {
    // Only written by the setters; the is* checks read paymentStatusCode instead.
    private var isPaid: Boolean = false
    private var isTransferred: Boolean = false
    private var isUnPaid: Boolean = false

    /**
     * Fills required fields with zero, empty strings or false and a photo of four empty strings;
     * the totals stay null.
     */
    constructor() : this(
        id = 0,
        contractId = 0,
        tenantId = 0,
        roomNumber = "",
        amount = 0,
        paymentSchedule = "",
        rentEndDate = "",
        paymentStatus = "",
        paymentStatusCode = "",
        contractEndDate = "",
        isExpand = false,
        tenantPhoto = PhotoUrlModel("", "", "", ""),
        tenantName = "",
    )

    /**
     * Exact, case-sensitive match, so a code such as "Paid" fails all three checks.
     */
    fun isPaid() = paymentStatusCode == "paid"

    fun isTransferred() = paymentStatusCode == "transferred"

    fun isUnPaid() = paymentStatusCode == "unpaid"

    fun setPaid(isPaid: Boolean) {
        this.isPaid = isPaid
    }

    fun setTransferred(isTransferred: Boolean) {
        this.isTransferred = isTransferred
    }

    fun setUnPaid(isUnPaid: Boolean) {
        this.isUnPaid = isUnPaid
    }
}
