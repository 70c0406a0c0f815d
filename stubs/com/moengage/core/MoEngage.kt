// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.GeofenceConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.InstanceMeta
import com.moengage.core.internal.model.SdkInstance

/** The SDK set-up that [com.moengage.core.ktx.MoEngageBuilderKtx] builds. */
class MoEngage(
    val application: Application,
    val appId: String,
    val notificationConfig: NotificationConfig?,
    val fcmConfig: FcmConfig?,
    val pushKitConfig: PushKitConfig?,
    val geofenceConfig: GeofenceConfig?
) {

    companion object {

        /** Registers the default SDK instance for the set-up's app id. */
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage) {
            if (moEngage.appId.isBlank()) {
                Logger.print(LogLevel.ERROR) { "MoEngage initialiseDefaultInstance() : app id is blank" }
                return
            }
            SdkInstanceManager.addInstance(SdkInstance(InstanceMeta(moEngage.appId, true)))
        }
    }
}
