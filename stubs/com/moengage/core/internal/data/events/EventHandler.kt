// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.data.events

import android.content.Context
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance

class EventHandler(private val sdkInstance: SdkInstance) {

    fun trackEvent(context: Context, event: Event) {
        sdkInstance.logger.log { "Core_EventHandler trackEvent() : $event" }
    }
}
