// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.analytics

import com.moengage.core.internal.model.ActivityMetaData
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.TrafficSource

/** Session tracking is not kept; each call is only logged. */
class AnalyticsHandler(private val sdkInstance: SdkInstance) {

    fun onActivityStart(activityMeta: ActivityMetaData) {
        sdkInstance.logger.log { "Core_AnalyticsHandler onActivityStart() : ${activityMeta.activityName}" }
    }

    fun onNotificationClicked(trafficSource: TrafficSource?) {
        sdkInstance.logger.log { "Core_AnalyticsHandler onNotificationClicked() : $trafficSource" }
    }

    fun onSdkDisabled() {
        sdkInstance.logger.log { "Core_AnalyticsHandler onSdkDisabled()" }
    }
}
