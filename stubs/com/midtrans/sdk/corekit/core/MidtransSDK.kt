// Stand-in for the Midtrans payment SDK (com.midtrans:corekit / uikit, not served by any registry here). It is a
// billing service: no payment page is shown and nothing is paid; every payment ends cancelled and unpaid
// unless a test sets the result with MidtransSDK.setTestTransactionResult.
package com.midtrans.sdk.corekit.core

import android.content.Context
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback
import com.midtrans.sdk.corekit.models.snap.TransactionResult

/**
 * The configured SDK. Starting a payment shows nothing: the callback is told at once that the
 * transaction was cancelled with no response (unpaid), unless a test has set another result.
 */
class MidtransSDK internal constructor(
    val clientKey: String?,
    val merchantBaseUrl: String?,
    private val transactionFinishedCallback: TransactionFinishedCallback?
) {
    var transactionRequest: TransactionRequest? = null

    fun startPaymentUiFlow(context: Context, snapToken: String) {
        finish()
    }

    fun startPaymentUiFlow(context: Context, paymentMethod: PaymentMethod, snapToken: String) {
        finish()
    }

    private fun finish() {
        val result = testTransactionResult
            ?: TransactionResult(null, TransactionResult.STATUS_PENDING, true)
        transactionFinishedCallback?.onTransactionFinished(result)
    }

    companion object {
        private var instance: MidtransSDK? = null
        private var testTransactionResult: TransactionResult? = null

        /** The SDK that SdkUIFlowBuilder.buildSDK() made last. */
        @JvmStatic
        fun getInstance(): MidtransSDK =
            instance ?: throw IllegalStateException("MidtransSDK is not built; call SdkUIFlowBuilder.buildSDK() first")

        internal fun setInstance(sdk: MidtransSDK) {
            instance = sdk
        }

        /** For tests only: the result the next payments report; null restores "cancelled, unpaid". */
        @JvmStatic
        fun setTestTransactionResult(result: TransactionResult?) {
            testTransactionResult = result
        }
    }
}
