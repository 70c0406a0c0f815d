/*
 * Holds a list of paid billing invoices together with total, offset and limit counts, all
 * defaulting to empty or zero.
 */
package com.weldelin.dabang.models

import java.util.ArrayList

data class PaidBillingInvoiceListModel(
    val billings: ArrayList<PaidBillingInvoiceModel>? = ArrayList(),
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0
)
