// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.internal.logger.Logger
import com.moengage.core.model.AppStatus

/** Analytics calls are only logged. */
object MoEAnalyticsHelper {

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, properties: Properties, appId: String) {
        Logger.print { "MoEAnalyticsHelper trackEvent() : $eventName $properties, app id: $appId" }
    }

    @JvmStatic
    fun setAppStatus(context: Context, status: AppStatus) {
        Logger.print { "MoEAnalyticsHelper setAppStatus() : $status" }
    }
}
