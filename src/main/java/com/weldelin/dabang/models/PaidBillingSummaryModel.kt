/*
 * Summarizes paid billing with amounts stored as Long, a nullable status string and invoice counts
 * that default to zero.
 */
package com.weldelin.dabang.models

data class PaidBillingSummaryModel(
    val amountDisbursed: Long = 0L,
    val amount: Long = 0L,
    val billingStatus: String? = null,
    val processedInvoiceCount: Int = 0,
    val outsideMamipayCount: Int = 0,
    val totalCount: Int = 0
)
