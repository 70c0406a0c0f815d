// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.pushbase.internal

import android.content.Context
import android.os.Bundle
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance

class PushHelper private constructor() {

    /** The instance a payload belongs to: the default one, as there is one instance here. */
    fun getSdkInstanceForPayload(payload: Bundle): SdkInstance? = SdkInstanceManager.getDefaultInstance()

    /** No campaign payloads are stored, so there is none to find. */
    fun getCampaignPayloadForCampaignId(context: Context, sdkInstance: SdkInstance, campaignId: String): Bundle? = null

    /** Notifications are not built by this build; the payload is only logged. */
    fun handlePushPayload(context: Context, payload: Bundle) {
        Logger.print { "PushBase_PushHelper handlePushPayload() : $payload" }
    }

    companion object {
        private val sharedInstance: PushHelper by lazy { PushHelper() }

        @JvmStatic
        fun getInstance(): PushHelper = sharedInstance
    }
}
