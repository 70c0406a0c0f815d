// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.core.internal.lifecycle

import android.content.Context
import com.moengage.core.internal.model.SdkInstance

/** [a] is the SDK instance whose activity events this handler processes. */
class ActivityLifecycleHandler(@JvmField val a: SdkInstance) {

    val tag = "Core_ActivityLifecycleHandler"

    companion object {

        /** Records an activity start for in-app and push modules; there are none here. */
        @JvmStatic
        fun a(context: Context, activityName: String, sdkInstance: SdkInstance) {
            sdkInstance.logger.log { "Core_ActivityLifecycleHandler activity started: $activityName" }
        }
    }
}
