/*
 * Carries the state of a premium purchase invoice, with every field optional and mutable.
 */
package com.weldelin.dabang.models

import com.weldelin.dabang.entities.PackageEntity

data class PremiumInvoiceModel(
    var status: String? = null,
    var amount: Long? = null,
    var selectedPayment: String? = null,
    var checkout: CheckoutModel? = null,
    var detailPackage: PackageEntity? = null,
    var expiredDate: String? = null,
    var transactionId: String? = null,
    var invoiceNumber: String? = null,
    var invoiceUrl: String? = null,
) {
  /**
   * Gives a display-ready payment method, falling back to "-" when none is selected.
   */
  val realSelectedPayment: String
    get() = selectedPayment ?: "-"
}
