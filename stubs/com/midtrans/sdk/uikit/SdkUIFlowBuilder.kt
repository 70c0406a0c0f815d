// Stand-in for the Midtrans payment SDK (com.midtrans:corekit / uikit, not served by any registry here). It is a
// billing service: no payment page is shown and nothing is paid; every payment ends cancelled and unpaid
// unless a test sets the result with MidtransSDK.setTestTransactionResult.
package com.midtrans.sdk.uikit

import android.content.Context
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.midtrans.sdk.corekit.core.UIKitCustomSetting
import com.midtrans.sdk.corekit.core.themes.CustomColorTheme

/** Collects the settings of the payment SDK; [buildSDK] makes the MidtransSDK instance. */
class SdkUIFlowBuilder private constructor() {

    private var clientKey: String? = null
    private var context: Context? = null
    private var callback: TransactionFinishedCallback? = null
    private var merchantBaseUrl: String? = null
    private var uiKitCustomSetting: UIKitCustomSetting? = null
    private var logEnabled = false
    private var colorTheme: CustomColorTheme? = null

    fun setClientKey(clientKey: String?): SdkUIFlowBuilder = apply { this.clientKey = clientKey }

    fun setContext(context: Context): SdkUIFlowBuilder = apply { this.context = context }

    fun setTransactionFinishedCallback(callback: TransactionFinishedCallback): SdkUIFlowBuilder =
        apply { this.callback = callback }

    fun setMerchantBaseUrl(merchantBaseUrl: String?): SdkUIFlowBuilder = apply { this.merchantBaseUrl = merchantBaseUrl }

    fun setUIkitCustomSetting(setting: UIKitCustomSetting): SdkUIFlowBuilder = apply { uiKitCustomSetting = setting }

    fun enableLog(enabled: Boolean): SdkUIFlowBuilder = apply { logEnabled = enabled }

    fun setColorTheme(theme: CustomColorTheme): SdkUIFlowBuilder = apply { colorTheme = theme }

    fun buildSDK() {
        MidtransSDK.setInstance(MidtransSDK(clientKey, merchantBaseUrl, callback))
    }

    companion object {
        @JvmStatic
        fun init(): SdkUIFlowBuilder = SdkUIFlowBuilder()
    }
}
