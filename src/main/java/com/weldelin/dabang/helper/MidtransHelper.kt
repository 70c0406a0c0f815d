/*
 * Configures the Midtrans payment UI SDK and then drives it. setup builds the SDK with a client
 * key chosen from the session's staging server name and with the caller's finish callback.
 * makeTransaction stores an order on the SDK singleton, and the start methods open the payment
 * screens with a checkout token. The later methods reach the SDK only through
 * MidtransSDK.getInstance(), which setup configures, so setup runs first.
 */
package com.weldelin.dabang.helper

import android.content.Context

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.template.network.ListURLs
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.PaymentMethod
import com.midtrans.sdk.corekit.core.TransactionRequest
import com.midtrans.sdk.corekit.core.UIKitCustomSetting
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme
import com.midtrans.sdk.corekit.models.ItemDetails
import com.midtrans.sdk.uikit.SdkUIFlowBuilder

import java.util.ArrayList

class MidtransHelper(val context: Context) {
    /**
     * The cast happens on first use, not at construction, and throws ClassCastException if the
     * application object is not a DabangApp.
     */
    private val dabangAppLazy: Lazy<DabangApp>  = lazy {
        context.applicationContext as DabangApp
    }

    fun setup(callback: TransactionFinishedCallback): MidtransHelper {

        val uiKitCustomSetting = UIKitCustomSetting()
        uiKitCustomSetting.isShowPaymentStatus = false
        uiKitCustomSetting.isSkipCustomerDetailsPages = true

        val clientKeyProd = ListURLs.VERITRANS_CLIENT_KEY_PRODUCTION
        val clientKeySandBox = ListURLs.VERITRANS_CLIENT_KEY_SAND_BOX

        // A null server name becomes "", which selects the sandbox key; only a case-insensitive
        // match on "kay" selects the production key.
        val clientKey = if ((getDabangApp().sessionManager.stagingServerName ?: "").equals("kay", true)) clientKeyProd else clientKeySandBox

        SdkUIFlowBuilder.init()
                .setClientKey(clientKey)
                .setContext(context)
                .setTransactionFinishedCallback(callback)
                .setMerchantBaseUrl(ListURLs.PRODUCTION_URL)
                .setUIkitCustomSetting(uiKitCustomSetting)
                .enableLog(false)
                .setColorTheme(CustomColorTheme("#109E4B", "#109E4B", "#109E4B"))
                .buildSDK()

        // Returning the helper lets calls chain, e.g.
        // MidtransHelper(ctx).setup(cb).startPayment(token).
        return this
    }

    fun makeTransaction(itemDetails: ArrayList<ItemDetails>, transactionID: String, totalAmount: Long) {
        val request = TransactionRequest(transactionID, totalAmount)
        request.itemDetails = itemDetails
        val midtransSDK = MidtransSDK.getInstance()
        midtransSDK.transactionRequest = request
    }

    fun startPayment(tokenAfterCheckout: String) {
        MidtransSDK.getInstance().startPaymentUiFlow(context, tokenAfterCheckout)
    }

    fun startPaymentGoPay(tokenAfterCheckout: String) {
        // Same as startPayment, but the flow opens directly on the GO_PAY method.
        MidtransSDK.getInstance().startPaymentUiFlow(context, PaymentMethod.GO_PAY, tokenAfterCheckout)
    }

    private fun getDabangApp(): DabangApp {
        return dabangAppLazy.value
    }
}
