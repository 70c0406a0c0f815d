/*
 * Holds one invoice's nullable string fields as a parcelable and derives display values from them:
 * a status label, a rupiah amount, and a payment link and order id taken from the order detail
 * URL's host and last path segment.
 */
package com.weldelin.dabang.models.goldplus

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import com.dormelor.pay.helpers.toStringRupiah
import kotlinx.parcelize.Parcelize

@Parcelize
data class GPInvoiceModel(
    val id: String? = null,
    val status: String? = null,
    val invoiceNumber: String? = null,
    val amount: String? = null,
    val orderTotalAmount: String? = null,
    val orderDetailUrl: String? = null,
    val signature: String? = null
) : Parcelable {

    companion object {
        const val UNPAID_TYPE = "unpaid"
        const val PAID_TYPE = "paid"
        private const val CHOOSE_INVOICE_PAYMENT = "invoice/select-payment"
        private const val HTTPS_TEXT = "https://"

        const val UNPAID_BAHASA = "Menunggu Pembayaran"
        const val PAID_BAHASA = "Lunas"
        const val EXPIRED_BAHASA = "Dibatalkan"
    }

    /**
     * Status is matched case-insensitively, and any other value, including null, shows as the
     * expired label.
     */
    fun formattedStatusLabel(): String {
        return when {
            isPaidStatus() -> PAID_BAHASA
            isUnPaidStatus() -> UNPAID_BAHASA
            else -> EXPIRED_BAHASA
        }
    }

    fun formattedTotalAmount(): String {
        // A null or non-integer amount, such as "12.5", is formatted as zero.
        val toTotalAmount = amount?.toIntOrNull() ?: 0
        return toTotalAmount.toStringRupiah()
    }

    fun getInvoiceUrl(): String {
        val host = validOrderDetailUri()?.host.orEmpty()
        return if (host.isNotBlank()) "${HTTPS_TEXT}$host/$CHOOSE_INVOICE_PAYMENT/${id}?$signature"
        else ""
    }

    fun getOrderId(): String? {
        return validOrderDetailUri()?.lastPathSegment
    }

    fun isPaidStatus() = PAID_TYPE.equals(status, true)
    fun isUnPaidStatus() = UNPAID_TYPE.equals(status, true)

    @VisibleForTesting
    fun validOrderDetailUri(): Uri? {
        return orderDetailUrl?.let { Uri.parse(it) }
    }
}
