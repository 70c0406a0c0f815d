// Stand-in for the Midtrans payment SDK (com.midtrans:corekit / uikit, not served by any registry here). It is a
// billing service: no payment page is shown and nothing is paid; every payment ends cancelled and unpaid
// unless a test sets the result with MidtransSDK.setTestTransactionResult.
package com.midtrans.sdk.corekit.models.snap

import com.midtrans.sdk.corekit.models.TransactionResponse

/** How a payment flow ended: the server's response, if any, its status, and whether the user cancelled. */
class TransactionResult(
    val response: TransactionResponse?,
    val status: String,
    val isTransactionCanceled: Boolean
) {
    companion object {
        const val STATUS_SUCCESS = "success"
        const val STATUS_PENDING = "pending"
        const val STATUS_FAILED = "failed"
    }
}
