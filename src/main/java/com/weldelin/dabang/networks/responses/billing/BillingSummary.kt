/*
 * Counts of unpaid, paid and transferred invoices, each nullable but defaulting to zero.
 */
package com.weldelin.dabang.networks.responses.billing

data class BillingSummary(
    val unpaidInvoices: Int?  = 0,
    val paidInvoices: Int? = 0,
    val transferredInvoices: Int? = 0,
)
