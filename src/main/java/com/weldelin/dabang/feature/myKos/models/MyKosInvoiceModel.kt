/*
 * Holds one invoice entry and derives a short billing date from its scheduled date.
 */
package com.weldelin.dabang.feature.myKos.models

import com.weldelin.dabang.core.dabang.helpers.DateHelper

data class MyKosInvoiceModel(
    val id: Long = 0,
    val scheduledDate: String? = null,
    val invoiceName: String? = null,
    val invoiceLink: String? = null,
    val isLast: Boolean = false,
    val isFirstInvoice: Boolean = false,
) {
    /**
     * Recomputed on every read by asking DateHelper to convert scheduledDate from yyyy-MM-dd into
     * the day-of-month pattern "d", so it is never stored.
     */
    val billingDate: String
        get() = DateHelper.convertDateFormat(
            this.scheduledDate,
            "yyyy-MM-dd",
            FORMAT_ONLY_SINGLE_DATE
        )

    companion object {
        const val FORMAT_ONLY_SINGLE_DATE = "d"
    }
}
