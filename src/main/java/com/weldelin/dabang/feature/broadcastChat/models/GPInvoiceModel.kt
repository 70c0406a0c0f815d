/*
 * Builds an invoice payment-selection URL from the invoice id, its signature and the host of
 * orderDetailUrl.
 */
package com.weldelin.dabang.feature.broadcastChat.models

import android.net.Uri
import androidx.annotation.VisibleForTesting

data class GPInvoiceModel(
    val id: String? = null,
    val status: String? = null,
    val invoiceNumber: String? = null,
    val amount: String? = null,
    val orderTotalAmount: String? = null,
    val orderDetailUrl: String? = null,
    val signature: String? = null
) {
    val invoiceUrl: String
        get() {
            return validOrderDetailUri()?.host.orEmpty()
                .takeIf { it.isNotBlank() }
                ?.let {
                    "$HTTPS_TEXT$it/$CHOOSE_INVOICE_PAYMENT/$id?${signature}"
                }
                .orEmpty()
        }

    @VisibleForTesting
    fun validOrderDetailUri(): Uri? = orderDetailUrl?.let { Uri.parse(it) }

    companion object {
        private const val HTTPS_TEXT = "https://"
        const val CHOOSE_INVOICE_PAYMENT = "invoice/select-payment"
    }
}
