// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.ktx

import android.app.Application
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.GeofenceConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.config.PushKitConfig

class MoEngageBuilderKtx(
    private val application: Application,
    private val appId: String,
    private val notificationConfig: NotificationConfig? = null,
    private val fcmConfig: FcmConfig? = null,
    private val pushKitConfig: PushKitConfig? = null,
    private val geofenceConfig: GeofenceConfig? = null
) {
    fun build(): MoEngage =
        MoEngage(application, appId, notificationConfig, fcmConfig, pushKitConfig, geofenceConfig)
}
