// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.integrations.segment

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

class SegmentTrackingHandler {

    fun trackUserAttribute(context: Context, sdkInstance: SdkInstance, attributes: Map<String, Any>?) {
        sdkInstance.logger.log { "Core_SegmentTrackingHandler trackUserAttribute() : $attributes" }
    }
}
