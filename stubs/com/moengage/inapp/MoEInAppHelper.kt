// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inapp

import android.app.Activity
import com.moengage.core.internal.logger.Logger

/** In-app campaigns come from the MoEngage server, so there is never one to show. */
class MoEInAppHelper private constructor() {

    fun showInApp(activity: Activity) {
        Logger.print { "InApp_MoEInAppHelper showInApp() : no campaign for ${activity.javaClass.simpleName}" }
    }

    fun resetInAppContext() {
    }

    companion object {
        private val sharedInstance: MoEInAppHelper by lazy { MoEInAppHelper() }

        @JvmStatic
        fun getInstance(): MoEInAppHelper = sharedInstance
    }
}
