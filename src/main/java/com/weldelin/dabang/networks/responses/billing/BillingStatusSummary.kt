/*
 * Billing totals for one status: amount, overall and status counts, plus two optional zero-default
 * counts.
 */
package com.weldelin.dabang.networks.responses.billing

data class BillingStatusSummary(
    val billingStatus: String? = null,
    val amount: Int = 0,
    val totalCount: Int = 0,
    val statusCount: Int = 0,
    val fromMamipay: Int? = 0,
    val outsideMamipay: Int? = 0,
)
