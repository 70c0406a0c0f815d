/*
 * A list of unpaid billing invoices with total, offset and limit counts.
 */
package com.weldelin.dabang.models

data class UnpaidBillingInvoiceListModel(
        val billings: ArrayList<UnpaidBillingInvoiceModel>? = ArrayList(),

        val total: Int = 0,

        val offset: Int = 0,

        val limit: Int = 0
)
