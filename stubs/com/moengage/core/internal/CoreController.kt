// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal

import com.moengage.core.internal.data.DataTrackingHandler
import com.moengage.core.internal.model.SdkInstance

class CoreController(private val sdkInstance: SdkInstance) {

    /** Tracking handler of this instance. */
    val b: DataTrackingHandler = DataTrackingHandler(sdkInstance)

    /** Deferred start-up work of the instance; nothing to do here. */
    fun a() {
        sdkInstance.logger.log { "Core_CoreController a() : nothing to do" }
    }
}
