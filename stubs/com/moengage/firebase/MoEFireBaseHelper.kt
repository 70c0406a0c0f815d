// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.firebase

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger

class MoEFireBaseHelper private constructor() {

    /** Keeps the token for every SDK instance; it is not sent anywhere. */
    fun passPushToken(context: Context, token: String) {
        for (sdkInstance in SdkInstanceManager.getAllInstances().values) {
            CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).storeFcmToken(token)
        }
    }

    /** Push campaigns are not shown by this build; the payload is only logged. */
    fun passPushPayload(context: Context, payload: Map<String, String>) {
        Logger.print { "MoEFireBaseHelper passPushPayload() : $payload" }
    }

    companion object {
        private val sharedInstance: MoEFireBaseHelper by lazy { MoEFireBaseHelper() }

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = sharedInstance
    }
}
