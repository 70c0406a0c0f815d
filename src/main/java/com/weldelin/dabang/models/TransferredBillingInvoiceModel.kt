/*
 * Holds one transferred billing invoice and turns its raw fields into display strings: a rupiah
 * amount with an "Rp0" fallback, a label set only when fromMamipay is false, room and tenant names
 * cut with "...", and a date converted from the "yyyy-MM-dd HH:mm:ss" pattern to DATE_TO_FORMAT.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.helper.DateHelper
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.toStringRupiah

data class TransferredBillingInvoiceModel(

        val invoiceId: Int? = 0,

        val invoiceTransferredAmount: Int? = 0,

        val invoiceTransferredAt: String? = null,

        val invoiceType: String? = null,

        val roomNumber: String? = null,

        val roomRentType: String? = null,

        val tenantName: String? = null,

        val fromMamipay: Boolean = false,

        ) {
    fun formattedAmount(): String = invoiceTransferredAmount?.toStringRupiah() ?: "Rp0"

    val formattedLabel: String?
        get() = if (fromMamipay) null else TEXT_OUTSIDE_MAMIPAY

    fun formattedRentType(): String = "($roomRentType)"

    fun formattedRoomName(): String = roomNumber?.let {
        // The prefix is skipped when the text contains "Kamar" in any case, so "Deluxe 101"
        // becomes "Kamar Deluxe 101" and is then cut to "Kamar Delux...".
        var roomName = if (it.contains("Kamar", true)) it else "Kamar $it"

        if (roomName.length > 11) {
            roomName = roomName.substring(0, 11) + "..."
        }

        roomName
    } ?: ""

    fun formattedTenantName(): String = tenantName?.capitalizeWords()?.let {
        // The cut happens after capitalizing, so a 30-character name keeps its first 22 characters
        // followed by "...".
        if (it.length > MAX_CHAR_TENANT_NAME) {
            it.substring(0, MAX_CHAR_TENANT_NAME) + "..."
        } else it
    } ?: ""

    fun formattedTransferredDate(): String =
            DateHelper.convertDateFormat(invoiceTransferredAt, "yyyy-MM-dd HH:mm:ss", DATE_TO_FORMAT)

    companion object {

        const val DATE_TO_FORMAT = "dd MMM yyyy, HH.mm"

        const val TEXT_OUTSIDE_MAMIPAY = "Di luar MamiPay"

        const val MAX_CHAR_TENANT_NAME = 22
    }
}
