// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp.internal

import com.moengage.core.internal.model.SdkInstance

/** Runs in-app button actions for instance [b]; [c] is its log tag. */
class ActionHandler(@JvmField val b: SdkInstance) {
    @JvmField
    val c: String = "InApp_ActionHandler"
}
