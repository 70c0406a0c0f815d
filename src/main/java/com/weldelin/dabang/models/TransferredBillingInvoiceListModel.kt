/*
 * One result of transferred billings, with total, offset and limit counts; billings may be null.
 */
package com.weldelin.dabang.models

data class TransferredBillingInvoiceListModel(
        val billings: ArrayList<TransferredBillingInvoiceModel>? = arrayListOf(),
        val total: Int = 0,
        val offset: Int = 0,
        val limit: Int = 0
)
