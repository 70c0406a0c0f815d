/*
 * Holds one paid billing invoice and turns its fields into display text: a rupiah amount, a
 * payment label chosen by invoice type, a paid date, a bracketed rent type, a room name and a
 * shortened tenant name. When hasTransferred is set, the amount and date come from the transferred
 * fields rather than the paid ones.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.R
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.toStringRupiahNoSpaces

data class PaidBillingInvoiceModel(
    val invoiceId: Int? = 0,
    val invoicePaidAmount: Int? = 0,
    val invoicePaidAt: String? = null,
    val invoiceType: String? = null,
    val roomNumber: String? = null,
    val roomRentType: String? = null,
    val tenantName: String? = null,
    val hasTransferred: Boolean = false,
    val fromMamipay: Boolean = false,
    val invoiceTransferredAmount: Long? = 0,
    val invoiceTransferredAt: String? = null,
) {

    /**
     * A null amount, or a null result from the formatter, falls back to "Rp0". The Int paid amount
     * is widened to Long so both branches use the same formatter.
     */
    fun formattedAmount(): String {
        return if (this.hasTransferred) {
            (this.invoiceTransferredAmount ?: return "Rp0").toStringRupiahNoSpaces() ?: "Rp0"
        } else {
            (this.invoicePaidAmount ?: return "Rp0").toLong().toStringRupiahNoSpaces() ?: "Rp0"
        }
    }

    fun formattedStatus(): String {
        // "downpayment" and "down_payment" both map to "Uang Muka". Any other type, including
        // null, gets "Bayar Sewa".
        return when (this.invoiceType) {
            TYPE_ST -> TYPE_ST_VALUE
            TYPE_DP, TYPE_DP_2 -> TYPE_DP_VALUE
            else -> TYPE_OTHER_VALUE
        }
    }

    fun formattedPaidDate(): String {
        val dateToConvert =
            if (this.hasTransferred) this.invoiceTransferredAt else this.invoicePaidAt
        // The source timestamp is read as "yyyy-MM-dd HH:mm:ss", reformatted to DATE_TO_FORMAT,
        // and then inserted into the paid-date string resource.
        return ApplicationProvider.context.getString(
            R.string.title_due_date_paid_value,
            DateHelper.convertDateFormat(
                dateToConvert,
                "yyyy-MM-dd HH:mm:ss",
                DATE_TO_FORMAT
            )
        )
    }

    fun formattedRentType(): String {
        return "($roomRentType)"
    }

    fun formattedRoomName(): String {
        val roomNumber = this.roomNumber

        // The check ignores case, so "kamar 5" is kept as it is. "5" becomes "Kamar 5", and null
        // becomes "Kamar ".
        return if (roomNumber?.contains("Kamar", true) == true) {
            roomNumber.orEmpty()
        } else {
            "Kamar ${roomNumber.orEmpty()}"
        }
    }

    fun formattedTenantName(): String {
        // A null name gives an empty string. After capitalizing, a 30-character name keeps its
        // first 22 characters plus "...", which gives 25 characters in total.
        var modifiedTenantName = this.tenantName?.capitalizeWords() ?: return ""
        if (modifiedTenantName.length > 22) {
            modifiedTenantName = modifiedTenantName.substring(0, 22) + "..."
        }
        return modifiedTenantName
    }

    companion object {
        const val TYPE_DP = "downpayment"
        const val TYPE_DP_2 = "down_payment"
        const val TYPE_ST = "settlement"

        const val DATE_TO_FORMAT = "dd MMM yyyy, HH.mm"
        const val TYPE_DP_VALUE = "Uang Muka"
        const val TYPE_ST_VALUE = "Pelunasan"
        const val TYPE_OTHER_VALUE = "Bayar Sewa"
    }

}
