/*
 * Holds one invoice's billing details as a Parcelable model and turns them into display text. Most
 * getters branch on the same paid, unpaid and transferred checks of invoiceStatus to pick labels,
 * dates and amounts. Amounts arrive as strings and are parsed to rounded Ints before they are
 * summed or formatted as rupiah. Room, tenant and bank names are shortened or recased for display.
 * Every getter computes its value on each access from mutable fields, so results follow the
 * current field state.
 */
package com.dormelor.pay.models.billing

import android.os.Parcelable
import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.dormelor.pay.R
import com.dormelor.pay.helpers.DateHelper
import com.dormelor.pay.helpers.capitalizeWords
import com.dormelor.pay.helpers.toStringRupiah
import kotlinx.parcelize.Parcelize
import java.util.Locale
import kotlin.math.roundToInt

@Parcelize
data class DetailBillingModel(
        var contractId : String? = null,
        var invoiceId : String? = null,
        var invoiceIsOverdue : Boolean? = false,
        var invoiceCalculatedAmount : String? = null,
        var invoiceScheduledDate : String? = null,
        var invoiceScheduledLabel : String? = null,
        var invoicePaidAmount : String? = null,
        var invoicePaidAt : String? = null,
        var invoicePaidLabel : String? = null,
        var invoiceDisburseAmount : String? = null,
        var invoiceTransferredAmount : String? = null,
        var invoiceTransferredAt : String? = null,
        var invoiceType : String? = null,
        var invoiceStatus : String? = null,
        var fromMamipay : Boolean? = false,
        var baseAmount : String? = null,
        var baseAmountLabel : String? = null,
        var depositAmount : String? = null,
        var fineAmount : String? = null,
        var roomNumber : String? = null,
        var roomRentType : String? = null,
        var tenantName : String? = null,
        var tenantPhoneNumber : String? = null,
        var tenantRemindered : Boolean? = false,
        var invoiceNumber : String? = null,
        var tenantPhotoUrls : PhotoUrlModel? = null,
        var ownerBankAccountName : String? = null,
        var ownerBankName : String? = null,
        var ownerBankAccountNumber : String? = null,
        var additionalCosts: ArrayList<InvoiceCostModel>? = ArrayList(),
        var discounts: ArrayList<InvoiceDiscountModel>? = ArrayList(),
        var otherCosts: ArrayList<InvoiceCostModel>? = ArrayList(),
        var isFirstPayment: Boolean = false,
        var checkInDate: String? = null,
        var tenantId: String? = null,
        var isControlledProperty: Boolean? = null,
        var isFirstBooking: Boolean? = null,
        var isFirstInvoice: Boolean? = null
): Parcelable {

    companion object {
        private const val PAID_UNDERTABLE = "paid_undertable"
        private const val SUCCESS_DISBURSE = "success_disburse"
        private const val PAID = "paid"
        private const val UNPAID = "unpaid"
        private const val TRANSFERRED = "transferred"

        const val PAID_STATUS_BAHASA = "Dibayar"
        const val UNPAID_STATUS_BAHASA = "Belum bayar"
        const val TRANSFERRED_STATUS_BAHASA = "Sudah ditransfer ke rekening Anda"
        const val TRANSFERRED_BAHASA = "ditransfer"
        const val TRANSFERRED_OUTSIDE_MAMIPAY = "Sudah ditransfer di luar Dormelor"
        const val TRANSFERRED_OUTSIDE_DORMELOR = "diluar dormelor"

        const val TEXT_DUE_DATE = "Jatuh Tempo"
        const val TEXT_WIB = "WIB"
        const val TEXT_ROOM = "Kamar"
        const val TEXT_PAYMENT_DATE = "Tanggal Pembayaran"
        const val TEXT_PAID_TRANSFERRED = "Total Diterima"
        const val TEXT_PAID_NOT_TRANSFERRED = "Total yang akan diterima"

        private const val MAX_CHAR_ROOM_NAME = 22
        private const val MAX_CHAR_TENANT_NAME = 22
    }

    // Parses an amount string, treating null or unparsable values as zero
    private fun getFormattedStringToInt(value: String?): Int {
        // A fractional value is rounded to the nearest whole number, so "12500.6" becomes 12501,
        // while "abc" or an empty string gives 0.
        return ((value ?: "0").toDoubleOrNull() ?: 0.0).roundToInt()
    }

    // These checks ignore case, so "PAID" and "Paid" both match. A null status matches none of the
    // three.
    fun isPaidStatus() = PAID.equals(invoiceStatus, true)
    fun isTransferredStatus() = TRANSFERRED.equals(invoiceStatus, true)
    fun isUnPaidStatus() = UNPAID.equals(invoiceStatus, true)

    // Any status outside the three known ones gives an empty label.
    val invoiceLabel get() = when {
        isUnPaidStatus() -> TEXT_DUE_DATE
        isPaidStatus() || isTransferredStatus() -> TEXT_PAYMENT_DATE
        else -> ""
    }

    // Unpaid invoices show only the scheduled date, parsed from the server format. Paid and
    // transferred invoices show their own timestamp with the time included, followed by the WIB
    // suffix.
    val invoiceDate get() = when {
        isUnPaidStatus() -> DateHelper.convertDateFormat(invoiceScheduledDate, DateHelper.ARG_DATE_FORMAT_SERVER,
                DateHelper.DAYS_SIMPLE_DATE_FORMAT)
        isPaidStatus() -> "${DateHelper.convertDateFormat(invoicePaidAt, DateHelper.DATE_FORMAT_ISO_MOENGAGE,
                DateHelper.DAYS_SIMPLE_DATE_TIME_FORMAT)} $TEXT_WIB"
        isTransferredStatus() -> "${DateHelper.convertDateFormat(invoiceTransferredAt, DateHelper.DATE_FORMAT_ISO_MOENGAGE,
                DateHelper.DAYS_SIMPLE_DATE_TIME_FORMAT)} $TEXT_WIB"
        else -> ""
    }

    // Only unpaid invoices show the calculated amount. Every other status, including an unknown
    // one, falls back to the paid amount.
    val totalPayment get() = if (isUnPaidStatus()) invoiceCalculatedAmount else invoicePaidAmount

    fun formattedRoomName(): String = (roomNumber?.let {
        // The "Kamar" prefix is added only when the number does not already contain that word in
        // any case, so "12" becomes "Kamar 12" and "kamar 12" stays as it is.
        val roomName = "${if (!it.contains("$TEXT_ROOM", true)) "$TEXT_ROOM $it" else it}"
        // Text longer than 22 characters is cut to its first 22 and followed by "...", so at most
        // 25 characters are shown. A null roomNumber gives "".
        if (roomName.length > MAX_CHAR_ROOM_NAME) "${roomName.substring(0, MAX_CHAR_ROOM_NAME)}..."
        else roomName
    }).orEmpty()

    // Capitalization happens before the length check, so the 22-character cut applies to the
    // capitalized text.
    fun formattedTenantName(): String = (tenantName?.capitalizeWords()?.let {
        if (it.length > MAX_CHAR_TENANT_NAME) "${it.substring(0, MAX_CHAR_TENANT_NAME)}..."
        else it
    }).orEmpty()

    val statusLabel
        get() = when {
            isUnPaidStatus() -> "$UNPAID_STATUS_BAHASA - $invoiceScheduledLabel"
            // A first payment shows only "Dibayar". Otherwise the paid label is appended, and a
            // null label gives "" instead of a bare "Dibayar".
            isPaidStatus() && isFirstPayment -> PAID_STATUS_BAHASA
            isPaidStatus() && !isFirstPayment -> invoicePaidLabel?.let { "$PAID_STATUS_BAHASA - $it" }.orEmpty()
            // A null fromMamipay matches neither transferred branch, so the result falls through
            // to "".
            isTransferredStatus() && fromMamipay == false -> TRANSFERRED_OUTSIDE_MAMIPAY
            isTransferredStatus() && fromMamipay == true -> TRANSFERRED_STATUS_BAHASA
            else -> ""
        }

    val statusTracker
        get() = when {
            isUnPaidStatus() -> "$invoiceScheduledLabel"
            isPaidStatus() -> "$invoicePaidLabel"
            isTransferredStatus() && fromMamipay == false -> TRANSFERRED_OUTSIDE_DORMELOR
            isTransferredStatus() && fromMamipay == true -> TRANSFERRED_BAHASA
            else -> ""
        }

    val formattedBankName: String
        get() {
            val bankName = ownerBankName.orEmpty()
            // A bank name shorter than five characters is uppercased whole, so "bca" becomes
            // "BCA". A longer name is split on spaces and each word is handled separately.
            if (bankName.length < 5) return bankName.uppercase(Locale.getDefault())
            return bankName.split(" ").joinToString(" ") { getCapitalizeBankName(it) }
        }

    private fun getCapitalizeBankName(it: String): String {
        // Within a longer name, each word shorter than five characters is uppercased, so "bank
        // bri" becomes "BANK BRI". Longer words go to capitalizeWords.
        return if (it.length < 5) it.uppercase(Locale.getDefault())
        else it.capitalizeWords()
    }

    val invoiceStatusTracker
        get() = when(invoiceStatus) {
            // This match is exact and case-sensitive. Unpaid and paid return the status string
            // itself, and transferred maps to a disbursement code. A null fromMamipay counts as
            // not from Mamipay. Any other value gives null.
            UNPAID, PAID -> invoiceStatus
            TRANSFERRED -> if (fromMamipay == true) SUCCESS_DISBURSE else PAID_UNDERTABLE
            else -> null
        }

    // Only base, deposit, fine and additional costs are added; discounts and otherCosts are left
    // out. For example, base "1000000", deposit "500000", a null fine and one cost of "25000.4"
    // give 1525000.
    val subtotal get() : Int {
        val baseAmount = getFormattedStringToInt(baseAmount)
        val deposit = getFormattedStringToInt(depositAmount)
        val fine = getFormattedStringToInt(fineAmount)
        val totalAdditionalCost = additionalCosts?.map { getFormattedStringToInt(it.costAmount) }?.sum() ?: 0
        return baseAmount + deposit + fine + totalAdditionalCost
    }

    // The fine message resource is filled with the lowercased scheduled label, or with "" when
    // that label is null.
    fun formattedFineLabel(): String = ApplicationProvider.context.getString(R.string.msg_fine_with_value,
            invoiceScheduledLabel?.lowercase(Locale.getDefault()).orEmpty())

    val paidLabel get() = if (isTransferredStatus()) TEXT_PAID_TRANSFERRED else TEXT_PAID_NOT_TRANSFERRED

    val paidAmount get() : String {
        // A transferred invoice uses the transferred amount and any other status uses the disburse
        // amount. The amount is rounded before rupiah formatting.
        val amount = if (isTransferredStatus()) getFormattedStringToInt(invoiceTransferredAmount) else getFormattedStringToInt(invoiceDisburseAmount)
        return amount.toStringRupiah()
    }

    // True only when isControlledProperty is explicitly false, so null does not count, and the
    // status is exactly "paid" or "transferred" in lowercase.
    val isShowRefundInfo get() = (isControlledProperty == false && invoiceStatus == PAID) || (isControlledProperty == false && invoiceStatus == TRANSFERRED)
}
