// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp.internal

import android.app.Activity
import com.moengage.core.internal.model.SdkInstance

class ConfigurationChangeHandler private constructor() {

    /** No in-app is ever on screen, so there is nothing to show again after a rotation. */
    fun showInAppOnConfigurationChange(activity: Activity, sdkInstance: SdkInstance) {
    }

    companion object {
        private val sharedInstance: ConfigurationChangeHandler by lazy { ConfigurationChangeHandler() }

        @JvmStatic
        fun getInstance(): ConfigurationChangeHandler = sharedInstance
    }
}
