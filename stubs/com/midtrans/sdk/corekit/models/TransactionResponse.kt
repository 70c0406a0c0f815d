// Stand-in for the Midtrans payment SDK (com.midtrans:corekit / uikit, not served by any registry here). It is a
// billing service: no payment page is shown and nothing is paid; every payment ends cancelled and unpaid
// unless a test sets the result with MidtransSDK.setTestTransactionResult.
package com.midtrans.sdk.corekit.models

/** The payment server's answer for a transaction. */
class TransactionResponse(
    val orderId: String? = null,
    val transactionId: String? = null,
    val paymentType: String? = null,
    val transactionStatus: String? = null,
    val paymentCodeResponse: String? = null,
    val pdfUrl: String? = null,
    val companyCode: String? = null,
    val paymentCode: String? = null,
    val grossAmount: String? = null
)
