// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.data

import android.content.Context
import com.moengage.core.internal.data.events.EventHandler
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.model.AppStatus

class DataTrackingHandler(private val sdkInstance: SdkInstance) {

    /** Event handler of this instance. */
    val b: EventHandler = EventHandler(sdkInstance)

    fun trackInstallOrUpdate(context: Context, appStatus: AppStatus) {
        sdkInstance.logger.log { "Core_DataTrackingHandler trackInstallOrUpdate() : $appStatus" }
    }
}
