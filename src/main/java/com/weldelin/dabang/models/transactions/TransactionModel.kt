/*
 * Holds one invoice payment record with nullable fields and builds display strings from its
 * invoice name and paid date.
 */
package com.weldelin.dabang.models.transactions

import android.os.Parcelable
import com.weldelin.dabang.helper.DateHelper
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionModel(
    val invoiceId : String? = null,
    val invoiceName: String? = null,
    val paidStatus: String? = null,
    val paidDate: String? = null,
    val paidAmount: Int? = null,
    val kostName: String? = null
): Parcelable {
    fun getFormattedInvoiceName() : String {
        val name = invoiceName ?: ""
        // With no paid date only the name is returned, and it is empty if the name is also null.
        return if (paidDate == null){
            name
        } else {
            val date = DateHelper.convertDateFormat(paidDate, "yyyy-MM-dd HH:mm", "dd MMM")
            "$name - $date"
        }
    }

    fun getFormattedPaidDate() : String {
        return DateHelper.convertDateFormat(paidDate, "yyyy-MM-dd HH:mm", "dd MMM yyyy, HH:mm")
    }
}
