// Stand-in for the Midtrans payment SDK (com.midtrans:corekit / uikit, not served by any registry here). It is a
// billing service: no payment page is shown and nothing is paid; every payment ends cancelled and unpaid
// unless a test sets the result with MidtransSDK.setTestTransactionResult.
package com.midtrans.sdk.corekit.core

import com.midtrans.sdk.corekit.models.ItemDetails

class TransactionRequest(val orderId: String, val amount: Long) {
    var itemDetails: ArrayList<ItemDetails>? = null
}
