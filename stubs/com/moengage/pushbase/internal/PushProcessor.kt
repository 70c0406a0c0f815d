// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.pushbase.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

class PushProcessor(private val sdkInstance: SdkInstance) {

    fun logNotificationImpression(context: Context, payload: Map<String, String>) {
        sdkInstance.logger.log { "PushBase_PushProcessor logNotificationImpression() : $payload" }
    }
}
